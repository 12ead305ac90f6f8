package records;

/** Compile-only stand-in for a library's data record: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class DataRecord {
}
