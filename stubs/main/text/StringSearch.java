package text;

/** kotlin.text.StringsKt.lastIndexOf under a made-up name; the mask says which arguments take their defaults (2: startIndex, the last index). */
public final class StringSearch {
    public static int lastIndexOf(int startIndex, int defaultsMask, String s, String other) {
        return s.lastIndexOf(other, (defaultsMask & 2) != 0 ? s.length() - 1 : startIndex);
    }
}
