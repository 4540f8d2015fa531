package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers: dates in a pattern, and log tags.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String logTag(String tag) {
        return "TransportRuntime." + tag;
    }
}
