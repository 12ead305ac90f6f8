package scopes;

/** Compile-only stand-in for Play services' Api.AbstractClientBuilder: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ScopeList {
}
