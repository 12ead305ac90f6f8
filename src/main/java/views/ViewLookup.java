package views;

import android.view.View;
import android.view.ViewGroup;

/** What the view bindings call: androidx.viewbinding.ViewBindings, which the build lacks. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The first view with the id under view's children, in child order (view itself is not matched). */
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
