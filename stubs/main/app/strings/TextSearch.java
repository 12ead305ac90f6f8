package app.strings;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a shrunk name: trim and indexOf hand on to it. */
public abstract class TextSearch {
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    /** indexOf(char, startIndex) with its default arguments; mask is the Kotlin default-argument mask. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) { return StringsKt.indexOf(text, c, startIndex, false); }
}
