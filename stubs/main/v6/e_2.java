package v6;

/** Compile-only stand-in for Firebase Crashlytics' logger, which app.shared.ObjectHolder's library kind 25 (nothing in the program creates it) names. */
public class e_2 {
    public static final e_2 a = null;

    public void i(String message) { throw new UnsupportedOperationException(); }

    public void j(String message, Throwable error) { throw new UnsupportedOperationException(); }
}
