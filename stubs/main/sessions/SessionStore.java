package sessions;

/** Compile-only stand-in for Firebase Sessions' settings store: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class SessionStore {
}
