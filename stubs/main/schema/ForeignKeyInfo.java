package schema;

/** Compile-only stand-in for Room's TableInfo.ForeignKey (WorkManager's schema check): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ForeignKeyInfo {
    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, java.util.List columnNames, java.util.List referenceColumnNames) {
        throw new UnsupportedOperationException();
    }
}
