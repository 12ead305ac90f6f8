package accessors;

/** Compile-only stand-in for kotlin-reflect's KDeclarationContainerImpl: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class DeserializationContext {
}
