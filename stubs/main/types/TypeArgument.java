package types;

/** Compile-only stand-in for kotlin-reflect's TypeProjection: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface TypeArgument {
    TypeRef type();
}
