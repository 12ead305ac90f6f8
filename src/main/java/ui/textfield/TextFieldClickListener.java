package ui.textfield;

import android.view.View;

import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActionLambda;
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
        // The add-layer kind of the merged int lambda (any kind past 8).
        RenderThreadHelpers.withRenderer(handler, new EnvironmentActionLambda(count, 9));
    }
}
