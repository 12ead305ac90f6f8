package accessors;

/** Compile-only stand-in for kotlin-reflect's KMutableProperty1Impl: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class PropertyAccessorWithReceiver {
    public PropertyAccessorWithReceiver(DeserializationContext container, declarations.PropertyDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
