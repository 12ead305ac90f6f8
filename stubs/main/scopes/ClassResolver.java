package scopes;

/** Compile-only stand-in for kotlin-reflect's MemberScope (its classifier lookup): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ClassResolver {
    public descriptors.Descriptor findClassifier(Object classId, lookup.DeserializationMode mode) {
        throw new UnsupportedOperationException();
    }
}
