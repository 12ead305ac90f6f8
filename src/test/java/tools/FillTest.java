package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.brush.settings.EnvironmentAction;
import com.google.android.gms.internal.play_billing.p0_2;
import drawing.environment.DrawingEnvironmentKt;
import actions.ActionDispatcher;
import geometry.Offset;
import sketchbook.shadows.SkiaHandles;

/** The fill tool on the drawing page: a tap fills the region, the commit puts it in the layer, undo takes it out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class FillTest {
    static int shown(ToolsPage page, int x, int y) throws InterruptedException {
        // Read on the render thread: a frame that an edit asked for may still be drawing while the
        // test thread looks.
        drawingtest.DrawingPageTest.nextFrame(page.activity.getViewModel().engine, page.env);
        return page.run(() -> SkiaHandles.windowFramebuffer().getPixel(x, y));
    }

    @Test
    public void fillsTheTappedRegionCommitsAndUndoes() throws Exception {
        ToolsPage page = new ToolsPage("Fill");
        // The colour is blue; the fill tool's button, then a tap right of the red square, on the
        // layer's empty part (drawing (75,25)).
        page.run(() -> {
            DrawingEnvironmentKt.colorProperty.setValue(page.env.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF0000FF);
            return null;
        });
        page.activity.binding.fillToolIcon.performClick();
        page.run(() -> null);
        page.touch(150, 50);
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env)) != null);
        assertNotNull("the fill is open", page.run(() -> p0_2.I(page.env)));
        assertEquals("its result shows before the commit", 0xFF0000FF, shown(page, 150, 50));
        assertEquals("the red square stops it", 0xFFFF0000, shown(page, 50, 50));

        // The panel's done button commits it into the layer.
        page.run(() -> new EnvironmentAction(24).invoke(page.env));
        assertNull("the commit closes the fill", page.run(() -> p0_2.I(page.env)));
        assertEquals(0xFF0000FF, shown(page, 150, 50));
        assertEquals(0xFFFF0000, shown(page, 50, 50));

        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals("undo takes the fill out", 0xFFFFFFFF, shown(page, 150, 50));

        // The fill tool still picked, a tap while the layer transform is open is the transform's: no fill opens beside it.
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> TransformTest.extension(page) != null);
        page.touch(150, 50);
        assertNull(page.run(() -> p0_2.I(page.env)));
        assertEquals("the page goes on", 0xFFFF0000, shown(page, 50, 50));
        page.close();
    }

    @Test
    public void theToleranceAndPreserveAlphaShapeTheFill() throws Exception {
        ToolsPage page = new ToolsPage("Tolerance");
        // Tapped on the red square: with the default tolerance the fill keeps to the red.
        page.run(() -> {
            DrawingEnvironmentKt.colorProperty.setValue(page.env.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF0000FF);
            new ActionDispatcher(10, new Offset(25, 25)).invoke(page.env);
            return null;
        });
        assertEquals(0xFF0000FF, shown(page, 50, 50));
        assertEquals("the empty part stays empty", 0xFFFFFFFF, shown(page, 150, 50));
        // The panel's slider at its top: the flood reaches the empty part, but preserve alpha (on)
        // keeps it empty.
        page.run(() -> { p0_2.I(page.env).setThreshold(255); return null; });
        assertEquals("preserve alpha (on) keeps the empty part empty", 0xFFFFFFFF, shown(page, 150, 50));
        // The panel's preserve-alpha switch (EnvironmentAction 22) turns it off: the empty part is filled.
        page.run(() -> new EnvironmentAction(22).invoke(page.env));
        assertFalse(page.run(() -> p0_2.I(page.env).getPreserveAlpha()));
        assertEquals(0xFF0000FF, shown(page, 150, 50));
        assertEquals(0xFF0000FF, shown(page, 50, 50));
        page.close();
    }

    @Test
    public void theFillPanelShowsWithTheFillAndItsControlsSetIt() throws Exception {
        ToolsPage page = new ToolsPage("Panel");
        android.view.View panel = page.activity.findViewById(com.dalnono.sketchbook.R.id.toleranceSlider);
        android.view.View root = (android.view.View) panel.getParent().getParent();
        page.activity.binding.fillToolIcon.performClick();
        page.run(() -> null);
        page.touch(150, 50);
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env)) != null);
        ToolsPage.waitFor(() -> root.getVisibility() == android.view.View.VISIBLE);
        assertEquals("the panel shows with the fill", android.view.View.VISIBLE, root.getVisibility());
        // The flood slider at its top: the threshold follows.
        com.dalnono.lantalio.drawing.views.SliderItemView slider = (com.dalnono.lantalio.drawing.views.SliderItemView) panel;
        slider.setValue(1f);
        slider.getOnValueChangeFinished().invoke();
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env).getThreshold()) == 255);
        assertEquals(255, (int) page.run(() -> p0_2.I(page.env).getThreshold()));
        // The preserve-alpha switch and the linear gradient button.
        root.findViewById(com.dalnono.sketchbook.R.id.preserveAlphaIcon).performClick();
        ToolsPage.waitFor(() -> !page.run(() -> p0_2.I(page.env).getPreserveAlpha()));
        assertFalse(page.run(() -> p0_2.I(page.env).getPreserveAlpha()));
        root.findViewById(com.dalnono.sketchbook.R.id.linearGradientTypeIcon).performClick();
        ToolsPage.waitFor(() -> page.activity.getDrawingState().toolState.second.getValue() == altezo.fill.FillContent.Type.LinearGradient);
        assertEquals(altezo.fill.FillContent.Type.LinearGradient, page.activity.getDrawingState().toolState.second.getValue());
        // Done commits and closes the fill.
        root.findViewById(com.dalnono.sketchbook.R.id.doneIcon).performClick();
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env)) == null);
        assertNull("done commits and closes the fill", page.run(() -> p0_2.I(page.env)));
        ToolsPage.waitFor(() -> root.getVisibility() == android.view.View.GONE);
        assertEquals("the panel hides with the fill", android.view.View.GONE, root.getVisibility());
        page.close();
    }

    /**
     * The fill tool picked, then its layer hidden by the layers panel's eye: the fill's button goes off (ActionTask 25)
     * and the tool stays; a tap fills the hidden layer, and while the fill is open the page shows the layer as it
     * draws it: nothing while hidden, at its opacity once shown again.
     */
    @Test
    public void theOpenFillShowsItsLayerAsTheLayerIsShown() throws Exception {
        ToolsPage page = new ToolsPage("FillHidden");
        page.run(() -> {
            DrawingEnvironmentKt.colorProperty.setValue(page.env.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF0000FF);
            return null;
        });
        page.activity.binding.fillToolIcon.performClick();
        String id = page.run(() -> ((drawing.Layer) page.env.config.drawing.layers.get(0)).id);
        app.drawing.RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new app.callbacks.EnvironmentAction(id, 14));
        ToolsPage.waitFor(() -> !page.activity.binding.fillToolIcon.isEnabled());
        page.touch(150, 50);
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env)) != null);
        assertNotNull(page.run(() -> p0_2.I(page.env)));
        assertEquals("the hidden layer stays hidden", 0xFFFFFFFF, shown(page, 50, 50));
        assertEquals(0xFFFFFFFF, shown(page, 150, 50));
        page.run(() -> new EnvironmentAction(24).invoke(page.env));
        app.drawing.RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new app.callbacks.EnvironmentAction(id, 14));
        assertEquals("shown again: it was filled", 0xFF0000FF, shown(page, 150, 50));

        // At half opacity, a fill of the red square shows at half, as the commit leaves it.
        page.run(() -> {
            ((drawing.Layer) page.env.config.drawing.layers.get(0)).setOpacity(0.5f);
            DrawingEnvironmentKt.colorProperty.setValue(page.env.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF00FF00);
            return null;
        });
        page.touch(50, 50);
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env)) != null);
        int open = android.graphics.Color.red(shown(page, 50, 50));
        page.run(() -> new EnvironmentAction(24).invoke(page.env));
        assertEquals(0x7F, android.graphics.Color.red(shown(page, 50, 50)), 1);
        assertEquals("the open fill at the same opacity", 0x7F, open, 1);
        page.close();
    }

    @Test
    public void aTapOnAnImageLayerOrWithNoLayerOpensNoFillButSaysWhy() throws Exception {
        ToolsPage page = new ToolsPage("NoFill");
        // An image layer added above the red one, selected.
        android.net.Uri picture = TransformTest.bluePicture();
        page.run(() -> {
            new app.drawing.EnvironmentAction(1, picture, 3).invoke(page.env);
            app.platform.AppUtils.getLayerTransformationExtension(page.env).close();
            new app.callbacks.EnvironmentAction(((drawing.Layer) page.env.config.drawing.layers.get(1)).id, 13).invoke(page.env);
            return null;
        });
        // A brush stroke on it draws nothing: the brush's dialog says why.
        page.touch(100, 50, 150, 50);
        ToolsPage.waitFor(() -> page.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.dialogs.ConvertToDrawingLayerDialog));
        androidx.fragment.app.DialogFragment brushDialog = (androidx.fragment.app.DialogFragment) page.activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.dialogs.ConvertToDrawingLayerDialog).findFirst().orElse(null);
        assertNotNull("the brush's dialog", brushDialog);
        assertEquals(page.activity.getString(com.dalnono.sketchbook.R.string.brush_not_work_with_images), brushDialog.requireArguments().getString("body"));
        assertTrue("the page goes on", page.activity.getViewModel().thread.isAlive());
        brushDialog.dismissNow();
        // The fill tool: the tap shows the panel's dialog.
        page.activity.binding.fillToolIcon.performClick();
        page.touch(150, 50);
        ToolsPage.waitFor(() -> page.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.dialogs.ConvertToDrawingLayerDialog));
        androidx.fragment.app.Fragment dialog = page.activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.dialogs.ConvertToDrawingLayerDialog).findFirst().orElse(null);
        assertNotNull("the layer is an image: its dialog", dialog);
        assertEquals(page.activity.getString(com.dalnono.sketchbook.R.string.title_selected_layer_is_an_image), dialog.requireArguments().getString("title"));
        assertNull("no fill opens", page.run(() -> p0_2.I(page.env)));
        // Its convert button makes the layer a drawing layer: the next tap fills it.
        ((androidx.fragment.app.DialogFragment) dialog).requireDialog().findViewById(com.dalnono.sketchbook.R.id.convertButton).performClick();
        ToolsPage.waitFor(() -> page.run(() -> page.env.config.drawing.layers.get(1) instanceof drawing.BitmapLayer));
        assertTrue("converted", page.run(() -> page.env.config.drawing.layers.get(1) instanceof drawing.BitmapLayer));
        // (The new layer has an id of its own: it is selected again, as the layers panel's row click does.)
        page.run(() -> {
            new app.callbacks.EnvironmentAction(((drawing.Layer) page.env.config.drawing.layers.get(1)).id, 13).invoke(page.env);
            return null;
        });
        page.touch(150, 50);
        ToolsPage.waitFor(() -> page.run(() -> p0_2.I(page.env)) != null);
        assertNotNull("the converted layer fills", page.run(() -> p0_2.I(page.env)));
        page.run(() -> new EnvironmentAction(24).invoke(page.env));
        // No layer selected: the toast.
        page.run(() -> {
            new app.callbacks.EnvironmentAction("", 13).invoke(page.env);
            return null;
        });
        page.touch(150, 50);
        ToolsPage.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(page.activity.getString(com.dalnono.sketchbook.R.string.toast_message_no_layer_is_selected), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull("no fill opens", page.run(() -> p0_2.I(page.env)));
        page.close();
    }
}
