package w6;

/** Compile-only stand-in for Firebase Crashlytics' analytics event receiver, which app.shared.ObjectHolder's library kind 25 (nothing in the program creates it) implements. */
public interface a_2 {
    void k(String name, android.os.Bundle params);
}
