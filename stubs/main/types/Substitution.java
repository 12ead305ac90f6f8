package types;

/** Compile-only stand-in for kotlin-reflect's TypeSubstitutor: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface Substitution {
    TypeMapping mapping();

    Object substitute(BaseType type, VarianceKind variance);
}
