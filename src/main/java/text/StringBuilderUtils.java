package text;

/** The app's toString outline that R8 moved here: appends the last value and the closing text. */
public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
