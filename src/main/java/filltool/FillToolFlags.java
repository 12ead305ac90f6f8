package filltool;

import availability.AvailabilityState;
import premium.PremiumStatus;
import remoteconfig.RemoteFlags;

/** Whether the fill tool is locked: as the page's premium tools (app.drawing.actions2.DispatchAction 23), while the user has neither premium, nor rewarded access, nor free access to all features. */
public final class FillToolFlags {
    public static boolean isEnabled() {
        return !(Boolean.TRUE.equals(PremiumStatus.getLiveData().d())
                || Boolean.TRUE.equals(AvailabilityState.getLiveData().d())
                || RemoteFlags.values.getBoolean("free_access_to_all_features_oct_2026", false));
    }
}
