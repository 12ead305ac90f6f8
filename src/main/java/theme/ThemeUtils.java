package theme;

import availability.AvailabilityState;
import premium.PremiumStatus;
import remoteconfig.RemoteFlags;

/**
 * Whether the drawing page's premium tools are locked (dimmed in app.drawing.actions2.DispatchAction
 * 23, refused by busystate.BusyState): the user has neither premium, nor the rewarded access, nor
 * free access to all features.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean shouldDim() {
        return !(Boolean.TRUE.equals(PremiumStatus.getLiveData().d())
                || Boolean.TRUE.equals(AvailabilityState.getLiveData().d())
                || RemoteFlags.values.getBoolean("free_access_to_all_features_oct_2026", false));
    }
}
