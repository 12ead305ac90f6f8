package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.sketchbook.R;
import drawing.BitmapLayer;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawingtest.DrawingPageTest;
import preferences.AppPreferences;

/** The page's brush switches (shown where the app's flags say): brush/eraser, the slots 1-3, the picker's type toggle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushSwitchTest {
    @Test
    public void theSwitchTurnsTheBrushIntoTheEraserAndBack() throws Exception {
        // The flag the application stores from remote config ("show_brush_eraser_switch_icon"), once
        // its fetch is done.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppPreferences.getPreferences().edit().putBoolean("show_brush_eraser_switch_icon_aug_2026", true).commit();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Switch", 100);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        assertEquals(View.VISIBLE, activity.binding.brushEraserSwitchIcon.getVisibility());

        assertEquals(R.drawable.ic_brush_eraser_switch_with_active_brush_24px, icon(activity.binding.brushEraserSwitchIcon));

        activity.binding.brushEraserSwitchIcon.performClick();
        Brush eraser = (Brush) BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.getBrush(env.values));
        assertEquals("Hard eraser", eraser.getId());
        assertEquals(Brush.Type.Eraser, eraser.getType());
        // The switch's icon shows the eraser.
        BrushStrokeTest.waitFor(() -> icon(activity.binding.brushEraserSwitchIcon) == R.drawable.ic_brush_eraser_switch_with_active_eraser_24px);
        assertEquals(R.drawable.ic_brush_eraser_switch_with_active_eraser_24px, icon(activity.binding.brushEraserSwitchIcon));
        // Its stroke (the built-in stamp: a placeholder asset), wider than the drawing, leaves the layer empty.
        BrushStrokeTest.stroke(activity.binding.surfaceView, 20, 80, 50);
        BrushStrokeTest.waitFor(() -> env.state.history.canUndo());
        assertTrue(env.state.history.canUndo());
        assertNull(BrushStrokeTest.onRenderThread(handler, () -> ((BitmapLayer) env.config.drawing.layers.get(0)).surface.image));

        activity.binding.brushEraserSwitchIcon.performClick();
        assertEquals("Pen", ((Brush) BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.getBrush(env.values))).getId());
        DrawingPageTest.closePage(controller);
        AppPreferences.getPreferences().edit().remove("show_brush_eraser_switch_icon_aug_2026").commit();
    }

    /** The drawable resource an icon shows. */
    public static int icon(android.widget.ImageView view) {
        return org.robolectric.Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSlotIconsSelectTheirBrushes() throws Exception {
        // The flag the application stores from remote config ("show_3_brush_icons").
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppPreferences.getPreferences().edit().putBoolean("show_3_brush_icons_aug_2026", true).commit();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Slots");
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        assertEquals(View.VISIBLE, activity.binding.brush3Icon.getVisibility());

        activity.binding.brush3Icon.performClick();
        assertEquals("Hard eraser", ((Brush) BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.getBrush(env.values))).getId());
        assertEquals(3, BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.selectedBrushSlotIdxDelegate.j(env.values, CaltaZoKt.delegatedProperties[4])));
        activity.binding.brush2Icon.performClick();
        assertEquals("Pencil 001", ((Brush) BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.getBrush(env.values))).getId());
        // The page follows the selected slot: its icon is tinted, a second tap on it opens the picker.
        BrushStrokeTest.waitFor(() -> activity.binding.brush2Icon.getImageTintList() == activity.binding.brushIcon.getImageTintList());
        assertEquals(activity.binding.brushIcon.getImageTintList(), activity.binding.brush2Icon.getImageTintList());
        assertEquals(Boolean.FALSE, brushpicker.BrushPicker.getVisibility(activity.getViewModel()).d());
        activity.binding.brush2Icon.performClick();
        assertEquals(Boolean.TRUE, brushpicker.BrushPicker.getVisibility(activity.getViewModel()).d());
        brushpicker.BrushPicker.hide(activity.getViewModel());
        // Slot 1 is selected again with a tap.
        activity.binding.brush1Icon.performClick();
        assertEquals("Pen", ((Brush) BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.getBrush(env.values))).getId());
        assertEquals(Boolean.FALSE, brushpicker.BrushPicker.getVisibility(activity.getViewModel()).d());
        DrawingPageTest.closePage(controller);
        AppPreferences.getPreferences().edit().remove("show_3_brush_icons_aug_2026").commit();
    }

    @Test
    public void theBrushTypeToggleShowsOnlyWhereTheFlagAllowsItAndSwitchesTheType() throws Exception {
        // As the app leaves its flags (remote config's defaults): no switch icon, no type toggle in the picker.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ActivityController<CompactDrawingActivity> plain = DrawingPageTest.openPage("NoTypes");
        assertEquals(View.GONE, plain.get().binding.brushEraserSwitchIcon.getVisibility());
        android.app.Dialog plainPicker = BrushPickerTest.openPicker(plain.get());
        assertEquals(View.GONE, plainPicker.findViewById(R.id.brushTypeToggleGroup).getVisibility());
        plainPicker.dismiss();
        DrawingPageTest.closePage(plain);

        // The flag the application stores from remote config ("allow_brush_type_change", in the preferences the
        // picker reads it from): the toggle shows; smudge only with the rewarded access, which this user has not.
        app.gallery.navigation.AppPrefs.prefs.edit().putBoolean("allow_brush_type_change_aug_2026", true).commit();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Types");
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        android.app.Dialog picker = BrushPickerTest.openPicker(activity);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.brushTypeToggleGroup).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.smudgeButton).getVisibility());

        // The eraser button turns the page's brush ("Pen") into an eraser.
        picker.findViewById(R.id.eraserButton).performClick();
        BrushStrokeTest.waitFor(() -> activity.getDrawingState().caltaZo.selectedBrush.getType() == Brush.Type.Eraser);
        Brush erasing = (Brush) BrushStrokeTest.onRenderThread(handler, () -> CaltaZoKt.getBrush(env.values));
        assertEquals("Pen", erasing.getId());
        assertEquals(Brush.Type.Eraser, erasing.getType());
        DrawingPageTest.closePage(controller);
        app.gallery.navigation.AppPrefs.prefs.edit().remove("allow_brush_type_change_aug_2026").commit();
    }
}
