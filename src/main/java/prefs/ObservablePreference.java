/*
 * Makes one SharedPreferences key observable as LiveData. The constructor reads the key once, so
 * the value is set even before anything observes it. Each time the LiveData becomes active, it
 * reads the key again and starts listening for changes. While it is active, only changes to this
 * key push a new value. When it goes inactive, it stops listening.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/** A stored preference as an observable value: it follows the preference while observed. */
public final class ObservablePreference<T> extends LiveData<T> {
    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ObservablePreference(SharedPreferences preferences, String key, T defaultValue) {
        // read is static, so it can run inside super(...) before any field of this object is
        // assigned.
        super(read(preferences, key, defaultValue));
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        // The listener is kept in a field so that onInactive can unregister the same instance that
        // onActive registered.
        this.listener = (prefs, changed) -> {
            // A null changed key never equals key, so that event is ignored here.
            if (key.equals(changed)) {
                setValue(read(prefs, key, defaultValue));
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(SharedPreferences preferences, String key, T defaultValue) {
        // The raw stored object is returned with an unchecked cast and no type check. A missing
        // key gives defaultValue.
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    @Override
    protected void onActive() {
        // Re-reading on activation picks up changes made while nobody observed, because no
        // listener was registered then.
        setValue(read(preferences, key, defaultValue));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
