package sqlite;

/** Compile-only stand-in for androidx.sqlite's SupportSQLiteDatabase (WorkManager's Room schema): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface SupportDatabase {
    void execSQL(String sql);
}
