package layers;

import static org.junit.Assert.*;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.drawing.RenderThreadHelpers;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;

/**
 * The tablet page's layers panel (ExpandedLayersController): the layers button shows its rows; a row tap selects the layer;
 * a row's options icon opens the layer's options popup (LayerMenuController, mode 2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class, qualifiers = "sw600dp-w1000dp-h700dp")
public class TabletLayersPanelTest {
    private ExpandedDrawingActivity activity;
    private ActivityController<ExpandedDrawingActivity> page;
    private DrawingEnvironment env;

    /** Opens the drawing (drawingtest.DrawingPageTest's, one drawing layer) from the gallery on the tablet page. */
    private void open(String name) throws Exception {
        page = drawingtest.DrawingPageTest.openTabletPage(name);
        activity = page.get();
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 200, 100);
        }
        env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        settle();
    }

    private <T> T item(Class<T> kind) {
        T found = null;
        for (Object item : activity.getLayerItems()) {
            if (kind.isInstance(item)) {
                found = kind.cast(item);
            }
        }
        assertNotNull("the tablet page has its " + kind.getSimpleName(), found);
        return found;
    }

    @Test
    public void tabletPanelShowsRowsAndSelects() throws Exception {
        open("TabletLayers");
        layers.ExpandedLayersController panel = item(layers.ExpandedLayersController.class);
        RecyclerView list = panel.getBinding().recyclerView;

        // The layers button shows the panel in the page's popup container: the background row and the layer's row.
        activity.binding.layersIcon.performClick();
        settle();
        assertTrue(panel.panel.isVisible());
        assertSame(activity.binding.popupWindowsRoot, panel.binding.root.getParent());
        assertEquals(2, list.getAdapter().getItemCount());

        // The add button: a second layer, a third row.
        panel.getBinding().fab.performClick();
        settle();
        assertEquals(2, env.config.drawing.layers.size());
        assertEquals(3, list.getAdapter().getItemCount());

        // A tap on the lower layer's row selects it.
        layOut(list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals(0, DrawingEnvironmentKt.indexOfSelectedLayer(env));
        assertEquals(Integer.valueOf(1), panel.adapter.selectedIndex);

        // The brush and eraser buttons are off while the selected layer is hidden, on again with another layer selected.
        assertTrue(activity.binding.brushIcon.isEnabled());
        ((View) ((app.ui.layers.LayerViewHolder) list.findViewHolderForAdapterPosition(2)).binding.fifth).performClick();
        settle();
        assertFalse(activity.binding.brushIcon.isEnabled());
        assertFalse(activity.binding.brushEraserSwitchIcon.isEnabled());
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertTrue(activity.binding.brushIcon.isEnabled());
        assertTrue(activity.binding.brushEraserSwitchIcon.isEnabled());

        // The layers button again hides it.
        activity.binding.layersIcon.performClick();
        settle();
        assertFalse(panel.panel.isVisible());
        page.pause().stop().destroy();
    }

    @Test
    public void aRowsOptionsIconOpensTheOptionsPopup() throws Exception {
        open("TabletOptions");
        layers.ExpandedLayersController panel = item(layers.ExpandedLayersController.class);
        w8.LayerMenuController menu = item(w8.LayerMenuController.class);
        activity.binding.layersIcon.performClick();
        settle();
        RecyclerView list = panel.getBinding().recyclerView;
        layOut(list);

        // The layer's options icon: the options popup in the page's popup container.
        ((android.view.View) ((app.ui.layers.LayerViewHolder) list.findViewHolderForAdapterPosition(1)).binding.fourth).performClick();
        settle();
        app.drawing.actions2.PopupPresenter popup = (app.drawing.actions2.PopupPresenter) ((kotlin.Lazy) menu.disposable).getValue();
        assertTrue(popup.isShown());
        assertSame(activity.binding.popupWindowsRoot, menu.binding.root.getParent());
        ((com.dalnono.lantalio.drawing.views.SliderItemView) menu.binding.opacitySlider).getOnValueChange().invoke(0.25f);

        // A touch outside closes it; the opacity is kept as one undoable change.
        popup.scrim.performClick();
        settle();
        assertFalse(popup.isShown());
        assertEquals(0.25f, ((drawing.Layer) env.config.drawing.layers.get(0)).opacity, 0f);
        activity.binding.undoIcon.performClick();
        settle();
        assertEquals(1f, ((drawing.Layer) env.config.drawing.layers.get(0)).opacity, 0f);
        page.pause().stop().destroy();
    }

    private void settle() {
        for (int i = 0; i < 3; i++) {
            RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> null);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }
}
