package strings;

/** A value between a prefix and a suffix (the string concatenation R8 outlined) under a made-up name. */
public final class StringJoins {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
