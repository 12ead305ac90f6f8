/*
 * Tracks a cooldown after a rewarded ad. scheduleCooldown compares the time since the stored
 * last-ad timestamp with rewardedAdInterval, passes the cooling flag to cooldownLive, and, while
 * time remains, launches a CooldownCountdown in a scope on the main immediate dispatcher. Each
 * call cancels the job launched last before anything else, so a new countdown replaces the old
 * one.
 */
package app.config;

import async.CoroutineBuilders;
import async.DispatcherHolder;
import async.RunningTask;
import async.TaskHandle;

import core.LazyValue;

import dispatch.SchedulerDispatcher;

import androidx.lifecycle.G_2;

import lazies.LazyFactory;

import scheduling.MainDispatcherSource;
import scheduling.TaskScope;

import app.gallery.navigation.AppPrefs;

public abstract class RewardedAdController {

    public static RunningTask rewardedAdJob;
    public static final LazyValue rewardedAdInterval = LazyFactory.create(new app.drawing.tasks.ProviderFactory(2));
    public static final TaskScope rewardedAdScope;
    public static final G_2 cooldownLive;
    public static final LazyValue cooldownState;

    public static final G_2 getCooldownState() {
        return (G_2) cooldownState.getValue();
    }

    public static final void scheduleCooldown() {
        TaskHandle job = rewardedAdJob;
        if (job != null) job.cancel(null);

        // With no stored timestamp the default of 0 makes elapsed the whole epoch time, so there
        // is no cooldown. Example: with an interval of 1800000 and the last ad 600000 ms ago,
        // remaining is 1200000 and a countdown starts; at 2000000 ms ago, remaining is -200000 and
        // none starts.
        long elapsed = System.currentTimeMillis() - AppPrefs.prefs.getLong("last_rewarded_ad_time", 0L);
        long remaining = ((Number) rewardedAdInterval.getValue()).longValue() - elapsed;

        boolean cooling = remaining > 0L;
        cooldownLive.k(cooling);
        // On this early return the old job has been cancelled, but rewardedAdJob still refers to
        // it.
        if (!cooling) return;

        TaskScope handler = rewardedAdScope;
        rewardedAdJob = CoroutineBuilders.launch(handler, null, null, new CooldownCountdown(remaining, null), 3);
    }

    static {
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        rewardedAdScope = CoroutineBuilders.createScope(MainDispatcherSource.main.immediate);
        cooldownLive = new G_2();
        cooldownState = LazyFactory.create(new app.drawing.tasks.ProviderFactory(3));
    }
}
