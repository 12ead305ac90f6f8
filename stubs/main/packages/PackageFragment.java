package packages;

/** Compile-only stand-in for kotlin-reflect's LazyJavaPackageFragment: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class PackageFragment {
    public Components context;

    /** Its lazy Java resolver context. */
    public static class Components {
        public PickerViewModel resolver;
    }
}
