package declarations;

/** Compile-only stand-in for kotlin-reflect's PropertyAccessorDescriptor (setter): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class TypeProjection extends descriptors.ClassDescriptorFactory {
}
