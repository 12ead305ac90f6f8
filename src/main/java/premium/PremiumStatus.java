package premium;

import androidx.lifecycle.G_2;

/**
 * Whether the user has premium access, as the drawing page observes it: null until known. It is
 * the money part's premium state (app.billing2.PremiumPurchasesKt.getPremiumState()), which sets
 * it when that compiles into the build.
 */
public final class PremiumStatus {
    private PremiumStatus() {
    }

    private static final G_2 liveData = new G_2();

    public static G_2 getLiveData() {
        return liveData;
    }
}
