package accessors;

/** Compile-only stand-in for kotlin-reflect's KMutableProperty2Impl: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class PropertyAccessorWithBoth {
    public PropertyAccessorWithBoth(DeserializationContext container, declarations.PropertyDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
