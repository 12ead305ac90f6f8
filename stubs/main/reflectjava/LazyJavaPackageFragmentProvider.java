package reflectjava;

/** Compile-only stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider (its copy, jvm/resolve/LazyJavaPackageFragmentProvider.java, stays out): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class LazyJavaPackageFragmentProvider {
    public Object getPackageFragment(Object fqName) {
        throw new UnsupportedOperationException();
    }
}
