package refresh;


import altezo.layerseditor.LayerEditingExtension;
import app.platform.AppUtils;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import layerediting.LayerEditingSupport;
import wd.LayerModel;

/**
 * After the layer options open (app.callbacks.EnvironmentAction 8) or take a blend mode (9), and
 * after their switches (app.layers.LayerSync), on the render thread (found nowhere in the first
 * commit): the drawing is drawn again, and the page's layer options show the values of the layer
 * they edit, set before the options' flag shows them.
 */
public final class DrawingRefresher {
    private DrawingRefresher() {
    }

    public static void refresh(BaseEnvironment environment) {
        ((DrawingEnvironment) environment).renderer.refresh();
        LayerEditingExtension editing = LayerEditingSupport.getLayerEditingExtension(environment);
        if (editing == null) {
            return;
        }
        LayerModel panel = ((drawingstate.DrawingState) AppUtils.currentUiData()).panel;
        String layerId = editing.getLayer().id;
        float opacity = editing.getOpacity();
        String blendMode = editing.getBlendMode();
        boolean clipped = editing.getClipped();
        Boolean lockAlpha = editing.getLockAlpha();
        panel.opacity = opacity;
        threading.MainThread.post(() -> {
            ((androidx.lifecycle.G_2) panel.selection.observable).k(layerId);
            panel.blendMode.B(blendMode);
            panel.clipping.B(clipped);
            panel.title.B(lockAlpha);
            return kotlin.Unit.INSTANCE;
        });
    }
}
