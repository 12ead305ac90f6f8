package availability;

import androidx.lifecycle.G_2;

/**
 * Whether the rewarded-ad access is running (premium features for a while after a rewarded ad),
 * as the drawing page observes it: the money part's cooldown state
 * (app.config.RewardedAdController.getCooldownState()).
 */
public final class AvailabilityState {
    private AvailabilityState() {
    }

    public static G_2 getLiveData() {
        return app.config.RewardedAdController.getCooldownState();
    }
}
