package descriptors;

/** Compile-only stand-in for kotlin-reflect's ClassifierDescriptor: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class Descriptor {
}
