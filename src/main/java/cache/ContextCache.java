/*
 * Holds the app resources next to an initially empty bitmap map; the context passed in is not
 * stored.
 */
package cache;

import resources.AppResources;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {
    public final HashMap bitmapsCache = new HashMap<>();
    public final AppResources resources;

    public ContextCache(Context context, AppResources resources) {
        this.resources = resources;
    }

}
