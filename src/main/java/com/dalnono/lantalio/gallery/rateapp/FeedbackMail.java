package com.dalnono.lantalio.gallery.rateapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.sessions.coroutines.V;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes the feedback e-mail once the user agreed to it (the feedback consent dialog's confirm).
 * This is case 10 of the merged app.actions.ActionTask (case 7 of its B copy tasks.DispatchingTask),
 * whose other cases keep both out of the build.
 */
public final class FeedbackMail implements Function0 {
    public final Object first;
    public final Object second;

    public FeedbackMail(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Activity activity = (Activity) this.first;
        V state = (V) this.second;
        // A SENDTO intent with "mailto:" data limits the chooser to apps that handle
        // email.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "App Feedback");
        intent.putExtra("android.intent.extra.TEXT", "Hi,\n\nI have some feedback regarding the app...");
        activity.startActivity(Intent.createChooser(intent, "Send Feedback via..."));
        // This runs only after startActivity returns. If startActivity throws, the
        // state keeps its old value.
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
