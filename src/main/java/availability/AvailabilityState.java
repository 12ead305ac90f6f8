package availability;

import androidx.lifecycle.G_2;

/**
 * Whether the rewarded-ad access is running (premium features for a while after a rewarded ad),
 * as the drawing page observes it. It is the money part's cooldown state
 * (app.config.RewardedAdController.getCooldownState()), which sets it when that compiles.
 */
public final class AvailabilityState {
    private AvailabilityState() {
    }

    private static final G_2 liveData = new G_2(Boolean.FALSE);

    public static G_2 getLiveData() {
        return liveData;
    }
}
