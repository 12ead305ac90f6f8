package theme;

import app.gallery.navigation.AppPrefs;
import availability.AvailabilityState;
import billing.ProductCatalog;
import premium.PremiumStatus;
import remoteconfig.RemoteFlags;

/**
 * Whether the drawing page's premium tools are locked (dimmed in app.drawing.actions2.DispatchAction
 * 23, refused by busystate.BusyState): the user has neither premium, nor the rewarded access, nor
 * free access to all features (the flag, on when unset, or the Free price variant, as the first
 * commit's brush lock brush2.BrushAccess reads them).
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean shouldDim() {
        return !(Boolean.TRUE.equals(PremiumStatus.getLiveData().d())
                || Boolean.TRUE.equals(AvailabilityState.getLiveData().d())
                || RemoteFlags.values.getBoolean("free_access_to_all_features_oct_2026", true)
                || AppPrefs.getPriceVariant() == ProductCatalog.Free);
    }
}
