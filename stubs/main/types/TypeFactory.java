package types;

/** Compile-only stand-in for kotlin-reflect's type constructors: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class TypeFactory {
    public static SimpleTypeNode replaceArguments(SimpleTypeNode type, java.util.List arguments, Object annotations, int defaultsMask) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static BaseType range(SimpleTypeNode lower, SimpleTypeNode upper) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static BaseType inheritEnhancement(BaseType type, BaseType origin) {
        return type;
    }
}
