package guides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import actions.ActionDispatcher;
import altezo.eyedropper.EyeDropperExtensionKt;
import app.colorpicker.target.FillColorTarget;
import app.drawing.ui.ColorPanelController;
import com.google.android.gms.internal.play_billing.p0_2;
import app.colorpicker.ui.ColorHelper;
import geometry.Offset;

/** The colour picker's colour going back to a caller other than the brush. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class ColorTargetsTest {
    GuidesPage page;

    @After
    public void close() throws InterruptedException {
        if (page != null) {
            page.close();
        }
    }

    ColorPanelController panel() {
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof ColorPanelController) {
                return (ColorPanelController) item;
            }
        }
        throw new AssertionError("no colour panel");
    }

    /** The open fill's colour, as the render thread shows it in the fill panel's state. */
    int fillColour() {
        page.onRenderer(env -> null);
        ShadowLooper.idleMainLooper();
        return (Integer) page.activity.getDrawingState().toolState.third.getValue();
    }

    @Test
    public void theFillTakesThePickedColourAndItsEyedropper() throws Exception {
        page = new GuidesPage("FillColour");
        // A fill open on the layer's empty half (in the brush colour, black).
        page.onRenderer(env -> {
            new ActionDispatcher(10, new Offset(75, 25)).invoke(env);
            return null;
        });
        GuidesPage.waitFor(() -> Boolean.TRUE.equals(page.activity.getDrawingState().toolState.first.getValue()));
        ColorPanelController panel = panel();
        // The fill panel's colour button: the picker opens on the fill's colour.
        page.activity.getViewModel().show(new FillColorTarget(page.activity.getViewModel().engine));
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF000000, ColorHelper.toArgb(page.activity.getViewModel().pickerState.getSelectedColor()));
        panel.binding.hexEditText.setText("#336699");
        panel.binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0xFF336699, fillColour());
        assertEquals(0xFF336699, page.frame().getPixel(150, 50));

        // The picker's eyedropper: for the fill, from its colour; the red picked on the canvas fills.
        panel.binding.eyedropperView.performClick();
        GuidesPage.waitFor(() -> page.onRenderer(env -> EyeDropperExtensionKt.getEyeDropperExtension(env)) != null);
        page.touch(150, 50, 50, 50);
        assertNull(page.onRenderer(env -> EyeDropperExtensionKt.getEyeDropperExtension(env)));
        assertEquals(0xFFFF0000, fillColour());
        assertNotNull(page.onRenderer(env -> p0_2.I(env)));
    }

    @Test
    public void theBackgroundRowsColourIsPickedAndUndone() throws Exception {
        page = new GuidesPage("BackgroundColour");
        app.ui.layers.LayerListFragmentBase layers = null;
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof app.ui.layers.LayerListFragmentBase) {
                layers = (app.ui.layers.LayerListFragmentBase) item;
            }
        }
        // The layers button shows the panel; its background row's colour opens the picker on the background's colour.
        page.activity.binding.layersIcon.performClick();
        page.onRenderer(env -> null);
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = layers.getBinding().recyclerView;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        ((android.view.View) ((app.ui.layers.ActionRowHolder) list.findViewHolderForAdapterPosition(0)).binding.first).performClick();
        ShadowLooper.idleMainLooper();
        ColorPanelController panel = panel();
        assertEquals(0xFFFFFFFF, ColorHelper.toArgb(page.activity.getViewModel().pickerState.getSelectedColor()));
        // A colour is shown on the canvas at once; closing the picker keeps it.
        panel.binding.hexEditText.setText("#336699");
        panel.binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0xFF336699, page.frame().getPixel(150, 50));
        ((android.app.Dialog) panel.popup).dismiss();
        GuidesPage.waitFor(() -> page.env.config.drawing.background.color == 0xFF336699);
        assertEquals(0xFF336699, page.env.config.drawing.background.color);
        // One undo gives the background its colour back.
        GuidesPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        GuidesPage.waitFor(() -> page.env.config.drawing.background.color == 0xFFFFFFFF);
        assertEquals(0xFFFFFFFF, page.env.config.drawing.background.color);
    }
}
