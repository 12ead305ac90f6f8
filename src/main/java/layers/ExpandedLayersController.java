/*
 * Builds the layers editor for the expanded drawing screen. The editor layout is inflated without
 * a parent and handed as the root view to a LayersPanel, which targets the layers button and is
 * anchored to the bottom bar. Showing and hiding go through the panel's setVisible.
 */
package layers;

import units.StringResources;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.sketchbook.R;

import panels.LayersPanel;
import panels.LayersPanelBuilder;
import app.ui.layers.LayerListFragmentBase;
import bindings.LayersEditorBinding;

public final class ExpandedLayersController extends LayerListFragmentBase {
    public final LayersEditorBinding binding;

    public final LayersPanel panel;

    public ExpandedLayersController(@NonNull ExpandedDrawingActivity activity) {
        super(activity);
        this.binding = LayersEditorBinding.bind(activity.getLayoutInflater().inflate(R.layout.view_layers_editor, null, false));

        var builder = new LayersPanelBuilder(activity);
        builder.width = StringResources.toPixels(170);
        builder.height = -1;
        builder.setTarget(activity.getBinding().layersButton);
        builder.rootView = (LinearLayout) binding.root;
        builder.anchorView = activity.getBinding().bottomBar;
        // Outside taps are set not to dismiss the panel, and this class changes its visibility
        // through onSelectionChanged.
        builder.dismissOnOutside = false;

        this.panel = builder.build();
    }

    @NonNull
    @Override
    public final LayersEditorBinding getBinding() {
        return binding;
    }

    @Override
    public final void onSelectionChanged(boolean visible) {
        panel.setVisible(visible);
    }
}
