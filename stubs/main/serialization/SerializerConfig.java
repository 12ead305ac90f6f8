package serialization;

/** Compile-only stand-in for a library's JSON writer settings: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class SerializerConfig {
    public String indent;
    public String separator;
    public boolean pretty;
    public boolean escape;
}
