package naming;

/** Compile-only stand-in for kotlin-reflect's FqName: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class FqName {
    public Object toUnsafe() {
        throw new UnsupportedOperationException();
    }
}
