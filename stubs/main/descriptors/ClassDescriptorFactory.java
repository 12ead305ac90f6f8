package descriptors;

/** Compile-only stand-in for kotlin-reflect's FunctionDescriptor (the visited declarations that become functions): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ClassDescriptorFactory {
}
