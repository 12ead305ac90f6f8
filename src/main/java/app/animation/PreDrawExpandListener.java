/*
 * Handles a one-shot pre-draw callback. The first time the anchor view's tree is about to draw,
 * the listener unregisters itself. If the behavior's a field equals the stored component id, it
 * then calls the behavior's v with the component as a View, the anchor, the component's o.b and
 * false. The component must be a FloatingActionButton, because it is cast to one.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableHost;

public final class PreDrawExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedComponentId;
    public final ExpandableHost expandedComponent;

    public PreDrawExpandListener(ExpandableBehavior behavior, View anchorView, int expandedComponentId, ExpandableHost expandedComponent) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedComponentId = expandedComponentId;
        this.expandedComponent = expandedComponent;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver vto = this.anchorView.getViewTreeObserver();
        // Removing the listener first means later frames never reach this callback again.
        vto.removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.a == this.expandedComponentId) {
            Object fab = this.expandedComponent;
            behavior.v((View) fab, this.anchorView, ((FloatingActionButton) fab).o.b, false);
        }
        // Returning false cancels the current drawing pass, as ViewTreeObserver defines.
        return false;
    }
}
