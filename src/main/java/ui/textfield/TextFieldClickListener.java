package ui.textfield;

import android.view.View;

import app.drawing.RenderThreadHelpers;
import com.dalnono.layers_editor.actions.AddDrawingLayer;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import java.util.List;
import kotlin.Unit;
import app.ui.layers.LayerListFragmentBase;

import drawing.environment.EnvironmentHandler;

/**
 * Click listener of the layers panel. Kind 8, the add button, adds a drawing layer above the
 * selected one; it passes the number of layers the panel shows, so a second tap that arrives before
 * the list is updated adds nothing.
 */
public final class TextFieldClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public TextFieldClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LayerListFragmentBase layers = (LayerListFragmentBase) owner;
        layers.logEvent("add_layer_click");
        int count = layers.adapter.layers.size();
        EnvironmentHandler handler = layers.getCanvasState();
        handler.log("addLayer", count);
        // (The add-layer kind of the shrinker's merged int lambda, app.editor.EnvironmentActionLambda.)
        RenderThreadHelpers.withRenderer(handler, environment -> {
            BaseEnvironment executeOnEnvironment = (BaseEnvironment) environment;
            List layerList = executeOnEnvironment.config.drawing.layers;
            // A layer is added only when count equals the current layer count.
            if (count == layerList.size()) {
                int selectedIndex = DrawingEnvironmentKt.indexOfSelectedLayer(executeOnEnvironment);
                // The new layer goes right after the selected index, or at the end when nothing
                // valid is selected.
                int index = selectedIndex >= 0 && selectedIndex < layerList.size() ? selectedIndex + 1 : layerList.size();
                executeOnEnvironment.state.dispatch(new AddDrawingLayer(index, null));
            }
            return Unit.INSTANCE;
        });
    }
}
