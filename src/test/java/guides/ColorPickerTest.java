package guides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import altezo.alwan.views.AlphaSliderView;
import altezo.alwan.views.ColorDiscView;
import altezo.colorpicker.model.ColorPickerPage;
import altezo.colorpicker.views.ColorShadesView;
import altezo.colorpicker.views.ColorsGridView;
import app.color.ARGBColor;
import app.colorpicker.target.ColorTarget;
import app.colorpicker.ui.ColorHelper;
import app.colorpicker.ui.ColorPickerViewModel;
import app.colorpicker2.ColorPickerBinding;
import app.drawing.ui.ColorPanelController;
import drawing.environment.DrawingEnvironmentKt;

/**
 * The colour picker the drawing page's selected-colour button opens (the panel of
 * app/drawing/ui/ColorPanelController): each way of picking changes the colour being picked, and
 * the brush takes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class ColorPickerTest {
    GuidesPage page;
    ColorPanelController panel;
    ColorPickerViewModel picker;

    @After
    public void close() {
        if (page != null) {
            page.close();
        }
    }

    /**
     * The page's colour panel (one of the page's panels, app.drawing.events.PageControllers = DispatchAction 22)
     * opened by the page's selected-colour button.
     */
    void openPicker(String name) throws Exception {
        // What the app sets up for the picker's own events.
        ColorPickerViewModel.Companion.setAnalytics((event, param) -> kotlin.Unit.INSTANCE);
        page = new GuidesPage(name);
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof ColorPanelController) {
                panel = (ColorPanelController) item;
            }
        }
        assertNotNull(panel);
        picker = page.activity.getViewModel().pickerState;
        page.activity.binding.selectedColorView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((Dialog) panel.popup).isShowing());
    }

    int picked() {
        return ColorHelper.toArgb(picker.getSelectedColor());
    }

    int brushColor() {
        return page.onRenderer(env -> DrawingEnvironmentKt.getColor(env.values));
    }

    @Test
    public void eachWayOfPickingSetsTheBrushColour() throws Exception {
        openPicker("Picker");
        ColorPickerBinding binding = panel.binding;
        // It opens on the brush colour (black).
        assertEquals(0xFF000000, picked());

        // The hue disc, then the alpha slider (the disc keeps the alpha).
        ((ColorDiscView) binding.colorSpaceBinding.second).getOnColorSelected().invoke(0xFF00FF00);
        assertEquals(0xFF00FF00, picked());
        ((AlphaSliderView) binding.colorSpaceBinding.first).getOnColorChange().invoke(0x8000FF00);
        assertEquals(0x8000FF00, picked());
        // The value sliders: red to 255.
        binding.colorValuesBinding.redValueView.getOnValueChange().invoke(255);
        assertEquals(0x80FFFF00, picked());
        // The palette grid shows a family's shades; a shade is picked.
        ColorsGridView palettes = (ColorsGridView) binding.materialPaletteBinding.second;
        ColorShadesView shades = (ColorShadesView) binding.materialPaletteBinding.first;
        palettes.getOnColorClick().invoke(new ARGBColor(0xFF2196F3));
        assertEquals(0xFF2196F3, picked());
        shades.getOnColorSelected().invoke(new ARGBColor(0xFF0D47A1));
        assertEquals(0xFF0D47A1, picked());
        // A recent colour.
        ((ColorsGridView) binding.recentColorsBinding.root).getOnColorClick().invoke(new ARGBColor(0xFFFF0000));
        assertEquals(0xFFFF0000, picked());

        // Each pick reached the brush (opaque).
        assertEquals(0xFFFF0000, brushColor());
    }

    @Test
    public void hexInputTakesAColourAndRefusesAWrongOne() throws Exception {
        openPicker("Hex");
        ColorPickerBinding binding = panel.binding;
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
    public void aPinnedPageIsWhereThePickerOpensAndTheEyedropperCanBeAskedFor() throws Exception {
        openPicker("Pin");
        ColorPickerBinding binding = panel.binding;
        binding.valuesIcon.performClick();
        assertSame(ColorPickerPage.Value, picker.getCurrentPage());
        binding.pinPageView.performClick();
        assertSame(ColorPickerPage.Value, picker.pinnedPage.getValue());
        // Kept for the next picker.
        assertSame(ColorPickerPage.Value, new ColorPickerViewModel(page.activity.getApplication()).getCurrentPage());

        // The eyedropper button asks for the eyedropper: the panel closes, the colour is kept.
        ColorTarget target = page.activity.getViewModel().panelState.getValue();
        binding.eyedropperView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.eyedropperRequested);
        assertNull(page.activity.getViewModel().panelState.getValue());
        assertFalse(((Dialog) panel.popup).isShowing());
        assertNotNull(target);
    }
}
