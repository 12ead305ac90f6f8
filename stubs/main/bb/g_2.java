package bb;

/** kotlin-reflect's type-checker utilities under their shrunk name: n describes a type for an error message (the library's own is private). */
public final class g_2 {
    private g_2() {
    }

    public static String n(Object type) {
        return type + " (" + (type == null ? "null" : type.getClass().getName()) + ")";
    }
}
