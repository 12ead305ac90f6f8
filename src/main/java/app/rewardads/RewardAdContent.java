/*
 * Adapts the watch-ad-or-subscribe panel to a two-argument callback: invoke casts its first
 * argument to a Composer and renders WatchAdOrSubscribe for the held ToolPanelController, with 0
 * as the changed flags.
 */
package app.rewardads;

import kotlin.Unit;
import app.actions.ToolPanelController;

import androidx.compose.runtime.Composer;

/**
 * The watch-ad-or-subscribe panel's content (kind 1), as the ComposeView's composable lambda.
 */
public final class RewardAdContent implements T9.n_2 {
    public final ToolPanelController controller;
    public final int kind;

    public RewardAdContent(ToolPanelController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RewardAdPanelKt.WatchAdOrSubscribe(this.controller, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
