package views;

import android.view.View;

/** What the view bindings call: androidx.viewbinding.ViewBindings, which the build lacks. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The first view with the id under view's children, in child order (view itself is not matched): app.util.AppUtils.findChildViewById. */
    public static View findChildViewById(View view, int id) {
        return app.util.AppUtils.findChildViewById(view, id);
    }
}
