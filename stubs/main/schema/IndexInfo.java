package schema;

/** Compile-only stand-in for Room's TableInfo.Index (WorkManager's schema check): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class IndexInfo {
    public IndexInfo(String name, java.util.List columns, boolean unique) {
        throw new UnsupportedOperationException();
    }
}
