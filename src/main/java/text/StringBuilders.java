package text;

/** The app's StringBuilder outline that R8 moved here: a builder started with the given text. */
public final class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
