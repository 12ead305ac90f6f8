package viewmodels;

import prefs.ObservablePreference;

/** The colour settings the drawing page shows: whether the two colour views are swapped. */
public final class ColorSettings {
    public final ObservablePreference<Boolean> swappedColorPreference =
            new ObservablePreference<>(preferences.AppPreferences.getPreferences(), "swapped_colors", Boolean.FALSE);
}
