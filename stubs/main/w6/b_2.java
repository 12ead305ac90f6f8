package w6;

/** Compile-only stand-in for Firebase Crashlytics' analytics event logger, which app.shared.ObjectHolder's library kind 25 (nothing in the program creates it) implements. */
public interface b_2 {
    void r(android.os.Bundle params);
}
