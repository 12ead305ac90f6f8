package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnono.sketchbook.R;

/** The views of the layers editor (view_layers_editor): the list of rows and the add button. */
public final class LayersEditorBinding {
    public final LinearLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    public LayersEditorBinding(LinearLayout root, FloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    /** Looks the views up under root; a missing one throws, naming its id. */
    public static LayersEditorBinding bind(View root) {
        int id = R.id.fab;
        FloatingActionButton fab = root.findViewById(id);
        if (fab != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = root.findViewById(id);
            if (recyclerView != null) {
                return new LayersEditorBinding((LinearLayout) root, fab, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
