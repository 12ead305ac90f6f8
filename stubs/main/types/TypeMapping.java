package types;

/** Compile-only stand-in for kotlin-reflect's TypeSubstitution: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface TypeMapping {
    Object lookup(TypeRef key);
}
