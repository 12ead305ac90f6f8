package text;

/** kotlin.text.StringsKt (the StringsJVM part) under a made-up name: hands on to it. */
public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }
}
