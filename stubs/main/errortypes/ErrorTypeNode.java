package errortypes;

/** Compile-only stand-in for kotlin-reflect's ErrorType: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public abstract class ErrorTypeNode extends types.BaseType {
}
