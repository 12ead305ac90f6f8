package reflectjava;

/** Compile-only stand-in for kotlin-reflect's ReflectJavaClass: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class AnnotationFilter {
    public final Class<?> reflectClass;

    public AnnotationFilter(Class<?> reflectClass) {
        this.reflectClass = reflectClass;
    }

    public naming.FqName getFqName() {
        throw new UnsupportedOperationException();
    }

    public Object getClassId() {
        throw new UnsupportedOperationException();
    }
}
