/*
 * Exposes one G_2 that starts as FALSE, under two field names that refer to the same object.
 */
package app.config;

import androidx.lifecycle.G_2;

public abstract class PremiumStateHolder {
    public static final G_2 premiumState = new G_2(Boolean.FALSE);
    public static final G_2 premiumStateAlias = PremiumStateHolder.premiumState;
}
