package guides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import altezo.colorpicker.model.ColorPickerPage;
import altezo.colorpicker.views.ColorShadesView;
import altezo.colorpicker.views.ColorsGridView;
import app.colorpicker.ui.ColorHelper;
import app.colorpicker.ui.ColorPickerDialog;
import app.colorpicker.ui.ColorPickerViewModel;
import app.colorpicker2.ColorPickerBinding;
import app.drawing.ui.ColorPanelController;
import com.dalnono.sketchbook.R;
import drawing.environment.DrawingEnvironmentKt;
import remoteconfig.RemoteFlags;

/**
 * The colour picker the drawing page's selected-colour button opens (the panel of
 * app/drawing/ui/ColorPanelController): each part, touched as a user does, changes the colour being
 * picked, and the brush takes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class ColorPickerTest {
    GuidesPage page;
    ColorPanelController panel;
    ColorPickerViewModel picker;
    ColorPickerBinding binding;

    static final String FREE_ACCESS = "free_access_to_all_features_oct_2026";
    Boolean freeAccessBefore;
    boolean flagsSet;

    @After
    public void close() throws Exception {
        if (page != null) {
            page.close();
        }
        if (!flagsSet) {
            return;
        }
        if (freeAccessBefore == null) {
            RemoteFlags.values.edit().remove(FREE_ACCESS).commit();
        } else {
            RemoteFlags.values.edit().putBoolean(FREE_ACCESS, freeAccessBefore).commit();
        }
    }

    /**
     * The page's colour panel (one of the page's panels, app.drawing.actions2.DispatchAction 22)
     * opened by the page's selected-colour button.
     */
    void openPicker(String name) throws Exception {
        page = new GuidesPage(name);
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof ColorPanelController) {
                panel = (ColorPanelController) item;
            }
        }
        assertNotNull(panel);
        // The app's start writes the free access offer (MyApplication) into the preferences bound at the JVM's first
        // start; the page reads its flags (RemoteFlags.values) from the store bound at their first use. After another
        // test's application these are two stores: the page's flags take the start's value here, and theirs back after.
        if (!flagsSet) {
            freeAccessBefore = RemoteFlags.values.contains(FREE_ACCESS) ? RemoteFlags.values.getBoolean(FREE_ACCESS, false) : null;
            flagsSet = true;
        }
        RemoteFlags.values.edit().putBoolean(FREE_ACCESS, settings.LocalConfigKt.getPreferences().getBoolean(FREE_ACCESS, false)).commit();
        picker = page.activity.getViewModel().pickerState;
        page.activity.binding.selectedColorView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((Dialog) panel.popup).isShowing());
        binding = panel.binding;
    }

    /** The page's tab clicked, laid out; only its tab takes the primary tint. */
    void showPage(View tab) {
        tab.performClick();
        ShadowLooper.idleMainLooper();
        int primary = ColorHelper.primaryTint(tab.getContext()).getDefaultColor();
        for (ImageView other : new ImageView[]{binding.recentColorsIcon, binding.wheelIcon, binding.valuesIcon, binding.materialPalettesIcon}) {
            assertEquals(other == tab, other.getImageTintList().getDefaultColor() == primary);
        }
    }

    /** A finger put down, moved through the points and lifted, in the view's coordinates. */
    static void touch(View view, float... xy) {
        long down = SystemClock.uptimeMillis();
        int last = xy.length - 2;
        for (int i = 0; i <= last + 2; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int at = Math.min(i, last);
            MotionEvent event = MotionEvent.obtain(down, down + i, action, xy[at], xy[at + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the grid's first colour (the grid centres its cells). */
    static void tapFirstColour(ColorsGridView grid) {
        float item = grid.getResources().getDimension(R.dimen.colors_grid_item_size);
        int perRow = (int) (grid.getWidth() / item);
        int rows = Math.min((int) Math.ceil(grid.getColors().size() / (float) perRow), (int) (grid.getHeight() / item));
        touch(grid, (grid.getWidth() - perRow * item) / 2 + item / 2, (grid.getHeight() - rows * item) / 2 + item / 2);
    }

    int picked() {
        return ColorHelper.toArgb(picker.getSelectedColor());
    }

    int brushColor() {
        return page.onRenderer(env -> DrawingEnvironmentKt.getColor(env.values));
    }

    @Test
    public void theHueDiscAndTheAlphaSlider() throws Exception {
        openPicker("Disc");
        showPage(binding.wheelIcon);
        View disc = binding.colorSpaceBinding.second;
        View alpha = binding.colorSpaceBinding.first;
        assertTrue(disc.getWidth() > 0 && alpha.getWidth() > 0);
        // It opens on the brush colour (black), which the page's colour button shows.
        assertEquals(0xFF000000, picked());
        assertEquals(0xFF000000, page.activity.binding.selectedColorView.getColor());
        float cx = disc.getWidth() / 2f, cy = disc.getHeight() / 2f, r = Math.min(cx, cy);
        // Along the hue ring: a black colour shows its hue at full saturation and value.
        touch(disc, cx + 0.85f * r, cy, cx, cy + 0.85f * r);
        float[] hsv = new float[3];
        Color.colorToHSV(picked(), hsv);
        assertEquals(1f, hsv[1], 0.01f);
        assertEquals(1f, hsv[2], 0.01f);
        int hued = picked();
        // The square inside the ring, dragged from its middle out past its left side: no saturation.
        touch(disc, cx, cy, cx - 0.6f * r, cy);
        Color.colorToHSV(picked(), hsv);
        assertEquals(0f, hsv[1], 0.01f);
        int grey = picked();
        assertTrue(grey != hued);
        // The alpha slider at its middle: the colour kept, half transparent.
        touch(alpha, alpha.getWidth() / 2f, alpha.getHeight() / 2f);
        assertEquals(128, Color.alpha(picked()), 2);
        assertEquals(grey & 0xFFFFFF, picked() & 0xFFFFFF);
        // The brush took each pick (opaque).
        assertEquals(grey, brushColor());
        GuidesPage.waitFor(() -> page.activity.binding.selectedColorView.getColor() == grey);
        assertEquals(grey, page.activity.binding.selectedColorView.getColor());
    }

    @Test
    public void theHueRingHasYellowAtADialAngleOf120() throws Exception {
        openPicker("Ring");
        showPage(binding.wheelIcon);
        View disc = binding.colorSpaceBinding.second;
        float cx = disc.getWidth() / 2f, cy = disc.getHeight() / 2f, r = 0.85f * Math.min(cx, cy);
        // The ring at 120 degrees counterclockwise from the right: the dial angle of hue 60 (DialAngles.angles).
        touch(disc, cx - 0.5f * r, cy - 0.866f * r);
        float[] hsv = new float[3];
        Color.colorToHSV(picked(), hsv);
        assertEquals(60f, hsv[0], 2f);
    }

    @Test
    public void theValueSliders() throws Exception {
        openPicker("Values");
        showPage(binding.valuesIcon);
        assertSame(ColorPickerPage.Value, picker.getCurrentPage());
        // Red to its top, then the brightness to its middle.
        ((com.google.android.material.slider.Slider) binding.colorValuesBinding.redValueView.findViewById(R.id.slider)).setValue(1f);
        assertEquals(0xFFFF0000, picked());
        ((com.google.android.material.slider.Slider) binding.colorValuesBinding.brightnessValueView.findViewById(R.id.slider)).setValue(0.5f);
        assertEquals(0xFF800000, picked() & 0xFFF00000);
        assertEquals(picked(), brushColor());
    }

    @Test
    public void thePaletteGridAndItsShades() throws Exception {
        openPicker("Palette");
        showPage(binding.materialPalettesIcon);
        ColorsGridView palettes = (ColorsGridView) binding.materialPaletteBinding.second;
        ColorShadesView shades = (ColorShadesView) binding.materialPaletteBinding.first;
        // A family's colour: picked, and its shades shown.
        tapFirstColour(palettes);
        int family = palettes.getColors().get(0).getArgb();
        assertEquals(family, picked());
        // The darkest shade (the strip's right end).
        touch(shades, shades.getWidth() - 1f, shades.getHeight() / 2f);
        assertTrue(picked() != family);
        float[] familyHsv = new float[3], shadeHsv = new float[3];
        Color.colorToHSV(family, familyHsv);
        Color.colorToHSV(picked(), shadeHsv);
        assertTrue(shadeHsv[2] < familyHsv[2]);
        assertEquals(picked(), brushColor());
    }

    @Test
    public void aPickedColourIsAmongTheNextPickersRecentColours() throws Exception {
        openPicker("Recent");
        binding.hexEditText.setText("#336699");
        binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Closing the panel keeps the colour among the recent ones.
        ((Dialog) panel.popup).dismiss();
        ShadowLooper.idleMainLooper();
        page.close();
        page = null;

        openPicker("Recent2");
        showPage(binding.recentColorsIcon);
        assertEquals(0xFF000000, picked());
        tapFirstColour((ColorsGridView) binding.recentColorsBinding.root);
        assertEquals(0xFF336699, picked());
        assertEquals(0xFF336699, brushColor());
    }

    /** The page made again while the picker is open (a tablet turned, a window resized): the picker shows again on the pick, which the brush keeps. */
    @Test
    public void aPickOutlivesThePageBeingMadeAgain() throws Exception {
        openPicker("Again");
        binding.hexEditText.setText("#336699");
        binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        android.content.res.Configuration turned = new android.content.res.Configuration(page.activity.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        page.controller.configurationChange(turned);
        ShadowLooper.idleMainLooper();
        ColorPanelController again = (ColorPanelController) page.controller.get().getLayerItems().stream().filter(ColorPanelController.class::isInstance).findFirst().get();
        assertTrue(((Dialog) again.popup).isShowing());
        assertEquals(0xFF336699, picked());
        assertEquals(0xFF336699, brushColor());
    }

    @Test
    public void hexInputTakesAColourAndRefusesAWrongOne() throws Exception {
        openPicker("Hex");
        binding.hexEditText.setText("#336699");
        binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0xFF336699, picked());
        // Not 6 or 8 hex digits: refused, the field shows the colour again.
        binding.hexEditText.setText("12345");
        binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0xFF336699, picked());
        assertEquals("ff336699", String.valueOf(binding.hexEditText.getText()));
    }

    @Test
    public void aPinnedPageIsWhereTheNextPickerOpens() throws Exception {
        openPicker("Pin");
        showPage(binding.valuesIcon);
        binding.pinPageView.performClick();
        assertSame(ColorPickerPage.Value, picker.pinnedPage.getValue());
        // The app logs the pin (its analytics, set up at the start).
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains("pin_color_picker_page")));
        // Kept for the next picker.
        assertSame(ColorPickerPage.Value, new ColorPickerViewModel(page.activity.getApplication()).getCurrentPage());
    }

    /**
     * The colour dialog (app.colorpicker.ui.ColorPickerDialog) asked for with the page's request key: a palette
     * colour picked, the palette page pinned, and on closing the pick goes to the page (its "stamp_color_picker"
     * result listener), which gives it to the brush.
     */
    ColorPickerDialog openDialog(String name) throws Exception {
        page = new GuidesPage(name);
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle arguments = new Bundle();
        arguments.putString("request_key", "stamp_color_picker");
        arguments.putInt("initial_color", 0xFF000000);
        dialog.L(arguments);
        dialog.O(page.activity.getSupportFragmentManager(), "picker");
        ShadowLooper.idleMainLooper();
        binding = dialog.getBinding();
        picker = dialog.getViewModel();
        return dialog;
    }

    @Test
    public void theColourDialogSendsItsPickToThePage() throws Exception {
        ColorPickerDialog dialog = openDialog("Dialog");
        showPage(binding.materialPalettesIcon);
        assertEquals(View.VISIBLE, binding.materialPaletteBinding.primary.getVisibility());
        assertEquals(View.GONE, binding.colorSpaceBinding.primary.getVisibility());
        ColorsGridView palettes = (ColorsGridView) binding.materialPaletteBinding.second;
        tapFirstColour(palettes);
        int family = palettes.getColors().get(0).getArgb();
        assertEquals(family, picked());
        binding.pinPageView.performClick();
        assertSame(ColorPickerPage.MaterialPalette, picker.pinnedPage.getValue());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(family, brushColor());
    }

    /** The dialog opens on the starting colour its caller passes: the pick, the preview and the hex field show it. */
    @Test
    public void theColourDialogOpensOnItsStartingColour() throws Exception {
        openDialog("DialogStart");
        assertEquals(0xFF000000, picked());
        assertEquals(0xFF000000, binding.selectedColorView.getNewColor().getArgb());
        assertEquals("ff000000", String.valueOf(binding.hexEditText.getText()));
    }

    /** The dialog's eyedropper button closes it, and the page starts its eyedropper (tools.EyeDropperTest picks with it). */
    @Test
    public void theColourDialogsEyedropperStartsThePagesEyedropper() throws Exception {
        ColorPickerDialog dialog = openDialog("DialogEyedropper");
        binding.eyedropperView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertNotNull(page.onRenderer(env -> altezo.eyedropper.EyeDropperExtensionKt.getEyeDropperExtension(env)));
    }
}
