/*
 * Builds the layers editor for the compact drawing screen by inflating a layout into the
 * activity's ad container and binding the layersEditorView inside it. onSelectionChanged slides
 * that panel sideways with a property animation, and the is_rtl resource picks the direction.
 */
package layers;

import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalnono.sketchbook.R;

import app.drawing.events.DrawingPageActivity;
import app.ui.layers.LayerListFragmentBase;
import bindings.LayersEditorBinding;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

public final class ControllerLayersController extends LayerListFragmentBase {
    public final LayersEditorBinding binding;


    public ControllerLayersController(@NonNull CompactDrawingActivity activity) {
        super(activity);

        var inflater = activity.getLayoutInflater();

        ViewGroup parent = activity.getAdContainer();

        var view = inflater.inflate(R.layout.controller_layers_editor, parent, false);
        // The view is inflated with attachToRoot false and added here, so it joins the container
        // exactly once.
        parent.addView(view);
        var panelView = com.bumptech.glide.d_2.M(view, R.id.layersEditorView);

        // A null result stops construction with a NullPointerException naming the layersEditorView
        // resource, so the final binding is never left unset.
        if (panelView == null) {
            String resourceName = view.getResources().getResourceName(R.id.layersEditorView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        var panelBinding = LayersEditorBinding.bind(panelView);
        // The inflated root must be a FrameLayout.
        FrameLayout layout = (FrameLayout) view;
        this.binding = panelBinding;
    }

    @NonNull
    @Override
    public final LayersEditorBinding getBinding() {
        return binding;
    }

    @Override
    public final void onSelectionChanged(boolean visible) {
        DrawingPageActivity activity = this.activity;
        boolean isRtl = activity.getResources().getBoolean(R.bool.is_rtl);
        // When visible, the root animates back to translation 0. When hidden, it shifts by
        // layersEditorWidth pixels: positive when is_rtl is false and negative when it is true, so
        // a 300 px width gives +300 or -300.
        var direction = isRtl ? -1 : 1;

        ViewPropertyAnimator anim;
        if (visible) {
            anim = ((LinearLayout) binding.root).animate().translationX(+direction*0);
        } else {
            anim = ((LinearLayout) binding.root).animate().translationX(direction * activity.getResources().getDimension(R.dimen.layersEditorWidth));
        }
        anim.start();
    }
}
