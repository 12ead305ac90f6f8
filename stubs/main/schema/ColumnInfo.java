package schema;

/** Compile-only stand-in for Room's TableInfo.Column (WorkManager's schema check): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ColumnInfo {
    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        throw new UnsupportedOperationException();
    }
}
