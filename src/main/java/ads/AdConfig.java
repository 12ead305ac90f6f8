package ads;

/**
 * The ads' settings: whether each ad format is on (app.ui.UiUtils.preloadInterstitial preloads no interstitial while it is off).
 * Nothing in the app turns a format off, so the interstitial is on.
 */
public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    private final Settings settings = new Settings();

    public Settings settings() {
        return settings;
    }

    public static final class Settings {
        public final Format interstitial = new Format(true);
    }

    public static final class Format {
        private final boolean enabled;

        public Format(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
