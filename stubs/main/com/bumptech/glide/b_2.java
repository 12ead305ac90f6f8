package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Glide's instance under its shrunk name (not served; stand-in beside Glide.java): a(context) is Glide.get(context), e its
 * RequestManagerRetriever, whose c(activity) is the activity's RequestManager (what Glide.with(activity) gives).
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final Retriever e = new Retriever();

    private b_2() {
    }

    public static b_2 a(Context context) {
        return INSTANCE;
    }

    /** RequestManagerRetriever. */
    public static final class Retriever {
        public RequestManager c(Activity activity) {
            return Glide.with(activity);
        }
    }
}
