package com.bumptech.glide;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

/**
 * Glide under its shrunk name, for compiling; stubs/remap.txt maps it onto com.bumptech.glide.Glide: a(context) is
 * Glide.get(context), e its RequestManagerRetriever, whose c(activity) is the activity's RequestManager.
 */
public final class b_2 {
    public final Retriever e = null;

    private b_2() {
    }

    public static b_2 a(Context context) {
        throw new UnsupportedOperationException();
    }

    /** RequestManagerRetriever. */
    public static final class Retriever {
        public RequestManager c(FragmentActivity activity) {
            throw new UnsupportedOperationException();
        }
    }
}
