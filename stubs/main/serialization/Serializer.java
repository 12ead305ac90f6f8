package serialization;

/** Compile-only stand-in for a library's JSON writer: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class Serializer {
    public final java.io.Writer out;

    public Serializer(java.io.Writer out, String indent, String separator, boolean pretty, boolean escape) {
        this.out = out;
    }

    public void write(Object value) throws java.io.IOException {
        throw new UnsupportedOperationException();
    }

    public void finish() throws java.io.IOException {
        throw new UnsupportedOperationException();
    }
}
