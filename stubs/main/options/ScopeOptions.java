package options;

/** Compile-only stand-in for Play services' Api.ClientKey: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ScopeOptions {
}
