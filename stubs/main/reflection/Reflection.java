package reflection;

/** Compile-only stand-in for a library's key lookup: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public final class Reflection {
    public static Object forKey(String key) {
        throw new UnsupportedOperationException();
    }
}
