package com.bumptech.glide;

import android.app.Activity;

/**
 * Glide (image loading; not served, stand-in): with(activity) gives the activity's RequestManager. The stand-in loads a file
 * into an ImageView at once with BitmapFactory, fitted to the view.
 */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
