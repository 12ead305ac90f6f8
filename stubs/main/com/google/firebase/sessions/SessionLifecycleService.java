package com.google.firebase.sessions;

/** Compile-only stand-in for Firebase Sessions' lifecycle service (not served), which app/sessions/coroutines/SessionsSuspendLambda's kind 9 (nothing in the program creates it) binds. */
public class SessionLifecycleService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        throw new UnsupportedOperationException("Firebase Sessions is not in the build");
    }
}
