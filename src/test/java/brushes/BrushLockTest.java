package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing2.PremiumPurchasesKt;
import app.brushes.BelveNiaAdapter;
import app.config.RewardedAdController;

import app.gallery.navigation.AppPrefs;
import app.gate.DrawingGate;

import brush2.BrushAccess;

import caltazo.CaltaZoKt;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.sketchbook.R;

import drawing.environment.DrawingEnvironment;
import drawingtest.DrawingPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Which brushes the app locks (brush2.BrushAccess) while it is unpaid, and the picker keeps them locked; a paid user has the smudges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    public void aLockedBrushPickedWhileUnpaidOnlyRaisesThePremiumPrompt() throws Exception {
        // Unpaid, no rewarded access, and the free access over: "Pencil 6" of the Pencils is locked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppPrefs.prefs.edit().putBoolean("free_access_to_all_features_oct_2026", false).commit();
        app.billing2.PremiumPurchasesKt.getPremiumState().setValue(false);
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Locked");
        CompactDrawingActivity activity = controller.get();
        Dialog sheet = BrushPickerTest.openPicker(activity);
        sheet.findViewById(R.id.brushSetsTab).performClick();
        BrushPickerTest.click(sheet.findViewById(R.id.brushSetsRecyclerView), "Pencils");
        BrushPickerTest.click(sheet.findViewById(R.id.setBrushesRecyclerView), "Pencil 6");

        // The page's premium prompt is raised; the page keeps its brush.
        assertEquals(Boolean.TRUE, DrawingGate.getGateState(activity.getViewModel()).getValue());
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        assertEquals("Pen", ((Brush) BrushStrokeTest.onRenderThread(activity.getViewModel().engine, () -> CaltaZoKt.getBrush(env.values))).getId());
        sheet.dismiss();
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void premiumBoughtWhileThePickerIsOpenBringsTheSmudgesIntoItsLists() throws Exception {
        ShadowLooper.idleMainLooper();
        AppPrefs.prefs.edit().remove("has_premium_access_jun_2026").remove("last_rewarded_ad_time").commit();
        PremiumPurchasesKt.getPremiumState().setValue(false);
        RewardedAdController.scheduleCooldown();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Buying");
        Dialog sheet = BrushPickerTest.openPicker(controller.get());
        sheet.findViewById(R.id.brushSetsTab).performClick();
        RecyclerView basic = sheet.findViewById(R.id.brushesRecyclerView);
        assertNotEquals("Smudge 1", ((BasicBrush) ((BelveNiaAdapter) basic.getAdapter()).brushes.get(1)).getId());

        money.DrawingPageAdsTest.buyPremium();
        ShadowLooper.idleMainLooper();
        assertEquals("Smudge 1", ((BasicBrush) ((BelveNiaAdapter) basic.getAdapter()).brushes.get(1)).getId());
        assertNotNull(BrushPickerTest.row(sheet.findViewById(R.id.brushSetsRecyclerView), "Smudges"));
        sheet.dismiss();
        DrawingPageTest.closePage(controller);
        // The smudge type button shows from the next page opened.
        controller = DrawingPageTest.openPage("Paid");
        sheet = BrushPickerTest.openPicker(controller.get());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.smudgeButton).getVisibility());
        sheet.dismiss();
        DrawingPageTest.closePage(controller);
        AppPrefs.prefs.edit().remove("has_premium_access_jun_2026").commit();
        PremiumPurchasesKt.getPremiumState().setValue(false);
    }
}
