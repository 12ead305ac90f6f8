package types;

/** Compile-only stand-in for kotlin-reflect's UnwrappedType: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public abstract class BaseType implements TypeRef {
}
