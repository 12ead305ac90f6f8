/*
 * Adapts the premium-access banner to a two-argument callback: invoke casts its first argument to
 * a Compose Composer, renders PremiumAccessBanner with 0 as the changed flags and returns Unit.
 */
package app.rewardads;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import app.drawing.controls.ComposeController;

/** The drawing page's premium-access banner content (kind 2), as the ComposeView's composable lambda. */
public final class PremiumContent implements T9.n_2 {
    public final ComposeController controller;
    public final int kind;

    public PremiumContent(ComposeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RewardAdPanelKt.PremiumAccessBanner((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
