package oc;

/** Compile-only stand-in for Firebase Crashlytics' origin event logger, which app.shared.ObjectHolder's library kind 25 (nothing in the program creates it) names. */
public class w_2 {
    public void r(android.os.Bundle params) { throw new UnsupportedOperationException(); }
}
