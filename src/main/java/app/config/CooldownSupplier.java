package app.config;

import core.LazyValue;

import kotlin.jvm.functions.Function0;

/**
 * The values of RewardedAdController's two lazies: kind 1 is the rewarded-ad interval (thirty
 * minutes), kind 2 the cooldown state, scheduled on first read. These are cases 1 and 2 of the
 * B copy app.config.ConfigValueSupplier (cases 2 and 3 of app.drawing.tasks.ProviderFactory), whose
 * other kinds keep both out of the build.
 */
public final class CooldownSupplier implements Function0<Object> {
    public final int kind;

    public CooldownSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            // Read only so that RewardedAdController is initialised.
            LazyValue schedule = RewardedAdController.rewardedAdInterval;
            // 1800000 ms is thirty minutes.
            return 1800000L;
        }
        // Loads first so that current reflects the loaded state.
        RewardedAdController.scheduleCooldown();
        return RewardedAdController.cooldownLive;
    }
}
