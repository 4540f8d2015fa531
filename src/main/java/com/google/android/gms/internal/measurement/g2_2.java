package com.google.android.gms.internal.measurement;

/** The app's string and hash steps that R8 outlined into one shared class. */
public final class g2_2 {
    /** One step of a data class hashCode: (acc + s.hashCode()) * multiplier. */
    public static int f(String s, int acc, int multiplier) {
        return (acc + s.hashCode()) * multiplier;
    }

    public static String g(String text, int value) {
        return text + value;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }

    public static String w(String first, String second) {
        return first + second;
    }

    /** Null check of an unboxed enum parameter, where 0 stands for null. */
    public static void t(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
