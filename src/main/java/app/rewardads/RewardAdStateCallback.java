package app.rewardads;

import kotlin.Unit;
import app.actions.ToolPanelController;

/**
 * Observer of the states the watch-ad-or-subscribe panel depends on (kind 0 the premium lock,
 * 1 premium, 2 the rewarded access): any change re-applies the panel's visibility.
 */
public final class RewardAdStateCallback implements T9.k {
    public final ToolPanelController controller;
    public final int kind;

    public RewardAdStateCallback(ToolPanelController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.controller.updateVisibility();
        return Unit.INSTANCE;
    }
}
