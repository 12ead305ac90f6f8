package accessors;

/** Compile-only stand-in for kotlin-reflect's KotlinReflectionInternalError: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class UnsupportedPropertyException extends RuntimeException {
    public UnsupportedPropertyException(String message) {
        super(message);
    }
}
