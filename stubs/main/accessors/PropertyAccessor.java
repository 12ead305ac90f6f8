package accessors;

/** Compile-only stand-in for kotlin-reflect's KMutableProperty0Impl: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class PropertyAccessor {
    public PropertyAccessor(DeserializationContext container, declarations.PropertyDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
