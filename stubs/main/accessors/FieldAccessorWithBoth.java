package accessors;

/** Compile-only stand-in for kotlin-reflect's KProperty2Impl: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class FieldAccessorWithBoth {
    public FieldAccessorWithBoth(DeserializationContext container, declarations.PropertyDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
