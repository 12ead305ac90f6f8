package descriptors;

/** Compile-only stand-in for kotlin-reflect's ClassDescriptor: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ClassDescriptor extends Descriptor {
    public scopes.ClassResolver getResolver() {
        throw new UnsupportedOperationException();
    }
}
