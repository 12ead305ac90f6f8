package layers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.drawing.RenderThreadHelpers;
import app.ui.layers.LayerListFragmentBase;
import app.ui.layers.LayerViewHolder;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.Layer;
import drawing.environment.DrawingEnvironment;
import drawingtest.DrawingPageTest;
import w8.LayerMenuController;

/**
 * The phone page as the gallery opens it (drawingtest.DrawingPageTest.openPage: one drawing layer), with
 * its layers panel shown by the page's layers button, its layer options (the sheet) and the rows.
 */
final class LayersPage {
    final ActivityController<CompactDrawingActivity> controller;
    final CompactDrawingActivity activity;
    final DrawingEnvironment env;
    LayerListFragmentBase panel;
    LayerMenuController menu;
    final RecyclerView list;

    LayersPage(String name) throws Exception {
        controller = DrawingPageTest.openPage(name);
        activity = controller.get();
        env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        for (Object item : activity.getLayerItems()) {
            if (item instanceof LayerListFragmentBase) {
                panel = (LayerListFragmentBase) item;
            } else if (item instanceof LayerMenuController && ((LayerMenuController) item).mode == 0) {
                menu = (LayerMenuController) item;
            }
        }
        list = panel.getBinding().recyclerView;
        activity.binding.layersIcon.performClick();
        settle();
    }

    <T> T run(Callable<T> block) {
        return (T) RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> {
            try {
                return block.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Lets the render thread finish what the page sent it, then the page show the result. */
    void settle() {
        for (int i = 0; i < 3; i++) {
            run(() -> null);
            ShadowLooper.idleMainLooper();
        }
        layOut();
    }

    void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    /** The row holder at an adapter position (0 is the background row, 1 the top layer). */
    RecyclerView.ViewHolder row(int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    void click(int position) {
        row(position).itemView.performClick();
        settle();
    }

    /** The options of the layer in that row, from its options icon. */
    void openOptions(int position) {
        ((android.view.View) ((LayerViewHolder) row(position)).binding.fourth).performClick();
        settle();
    }

    void undo() {
        activity.binding.undoIcon.performClick();
        settle();
    }

    Layer layer(int i) {
        return (Layer) env.config.drawing.layers.get(i);
    }

    void close() throws InterruptedException {
        DrawingPageTest.closePage(controller);
    }
}
