package schema;

/** Compile-only stand-in for Room's TableInfo (WorkManager's schema check): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class TableInfo {
    public TableInfo(String name, java.util.Map columns, java.util.Set foreignKeys, java.util.Set indices) {
        throw new UnsupportedOperationException();
    }

    public static TableInfo read(sqlite.SupportDatabase database, String tableName) {
        throw new UnsupportedOperationException();
    }
}
