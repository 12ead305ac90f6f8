package premium;

import androidx.lifecycle.G_2;

/**
 * Whether the user has premium access, as the drawing page observes it: the money part's premium
 * state (app.billing2.PremiumPurchasesKt.getPremiumState()).
 */
public final class PremiumStatus {
    private PremiumStatus() {
    }

    public static G_2 getLiveData() {
        return app.billing2.PremiumPurchasesKt.getPremiumState();
    }
}
