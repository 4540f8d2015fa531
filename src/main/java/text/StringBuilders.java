package text;

/** Starts a toString: a StringBuilder holding the given text. */
public final class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
