/*
 * Pairs a b_2 provider with a new, empty HashMap of entries; the provider is the only constructor
 * argument stored.
 */
package app.registry2;

import S6.b_2;

import android.content.Context;

import java.util.HashMap;

public final class ContextRegistry {

    public final b_2 provider;
    public final HashMap entries;

    public ContextRegistry(Context context, b_2 provider) {
        this.provider = provider;
        this.entries = new HashMap();
    }
}
