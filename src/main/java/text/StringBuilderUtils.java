package text;

/** Ends a toString: appends the last value and the closing text, and returns the built string. */
public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
