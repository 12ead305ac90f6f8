package app.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnono.lantalio.drawing.views.DrawingToolView;
import com.dalnono.sketchbook.R;

/**
 * The shrinker merged several view bindings (and small holders) into this one class of untyped
 * slots; each constructor says what its slots hold.
 */
public final class InputConnectionHolder {
    public final int kind;
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object container;
    public final Object recycler;

    /** Three views of one binding (the brush sliders: kinds 7 compact and 8 expanded; 9 the background row). */
    public InputConnectionHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = first;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.fifth = null;
        this.container = null;
        this.recycler = null;
    }

    /** The brush sets page of the brushes panel: the sets list (first) and the brushes of the selected set (recycler). */
    public InputConnectionHolder(LinearLayout container, RecyclerView sets, RecyclerView brushes) {
        this.kind = 1;
        this.root = container;
        this.first = sets;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.container = container;
        this.recycler = brushes;
    }

    /** View binding of res/layout/item_brush_icon.xml: root, first = the icon, second = the lock. */
    public static InputConnectionHolder bind(View view) {
        FrameLayout root = (FrameLayout) view;
        DrawingToolView icon = root.findViewById(R.id.brushIcon);
        ImageView lock = root.findViewById(R.id.lockView);
        if (icon == null || lock == null) {
            int id = icon == null ? R.id.brushIcon : R.id.lockView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new InputConnectionHolder(root, icon, lock);
    }

    private InputConnectionHolder(FrameLayout root, DrawingToolView icon, ImageView lock) {
        this.kind = 0;
        this.root = root;
        this.first = icon;
        this.second = lock;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.container = null;
        this.recycler = null;
    }
}
