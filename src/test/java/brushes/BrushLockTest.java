package brushes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.gallery.navigation.AppPrefs;

import brush2.BrushAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which brushes the app locks (brush2.BrushAccess) while it is unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushLockTest {

    @Test
    public void aBrushPastTheFirstThreeOfItsSetIsLockedOnlyWithoutFreeAccess() {
        // As the app starts it gives free access to all features: nothing is locked.
        assertFalse(BrushAccess.isBrushLocked("Pencil 006"));

        // Without free access (the baseline prices): the fourth pencil is locked; the first brushes of
        // a set, the erasers and the smudges stay open.
        AppPrefs.prefs.edit().putBoolean("free_access_to_all_features_oct_2026", false).commit();
        assertTrue(BrushAccess.isBrushLocked("Pencil 006"));
        assertFalse(BrushAccess.isBrushLocked("Pencil 002"));
        assertFalse(BrushAccess.isBrushLocked("Soft eraser"));

        // The free price variant locks nothing.
        AppPrefs.prefs.edit().putString("price_variant_jun_2026", "free").commit();
        assertFalse(BrushAccess.isBrushLocked("Pencil 006"));
    }
}
