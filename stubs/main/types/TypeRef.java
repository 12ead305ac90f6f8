package types;

/** Compile-only stand-in for kotlin-reflect's KotlinType: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface TypeRef {
    Constructor typeConstructor();

    BaseType unwrap();

    java.util.List arguments();

    /** kotlin-reflect's TypeConstructor. */
    interface Constructor {
        model.Classifier declaration();

        java.util.List getParameters();
    }
}
