package timezone;

import android.icu.util.TimeZone;

/**
 * Time zone text for the feedback e-mail, for example "GMT+07:00".
 */
public final class TimeZoneUtil {
    private TimeZoneUtil() {
    }

    public static String formatTimeZone(TimeZone timeZone) {
        return timeZone.getDisplayName(false, TimeZone.LONG_GMT);
    }
}
