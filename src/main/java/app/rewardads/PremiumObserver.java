package app.rewardads;

import kotlin.Unit;
import app.drawing.controls.ComposeController;

/**
 * Observer of the premium lock (kind 0) and of premium (kind 1) for the drawing page's
 * premium-access banner: any change re-applies its visibility.
 */
public final class PremiumObserver implements T9.k {
    public final ComposeController controller;
    public final int kind;

    public PremiumObserver(ComposeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.controller.updateVisibility();
        return Unit.INSTANCE;
    }
}
