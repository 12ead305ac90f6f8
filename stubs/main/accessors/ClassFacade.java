package accessors;

/** Compile-only stand-in for kotlin-reflect's KFunctionImpl: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ClassFacade {
    public ClassFacade(DeserializationContext context, descriptors.ClassDescriptorFactory descriptor) {
        throw new UnsupportedOperationException();
    }
}
