package packages;

/** Compile-only stand-in for kotlin-reflect's JavaClassFinder resolver: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class PickerViewModel {
    public descriptors.ClassDescriptor resolveClass(Object classId, reflectjava.AnnotationFilter javaClass) {
        throw new UnsupportedOperationException();
    }
}
