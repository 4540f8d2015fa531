package sb;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Kotlin's text functions under the shrunk name the code calls: o0 = split, q0 = substring(range). */
public final class i_2 {
    public static List<String> o0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String q0(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range).toString();
    }
}
