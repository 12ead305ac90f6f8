package declarations;

/** Compile-only stand-in for kotlin-reflect's ReceiverParameterDescriptor: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class TypeReference {
}
