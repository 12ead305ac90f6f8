/*
 * Handles a bring-into-view request by calling requestRectangleOnScreen on the View that M0.f_2.v
 * gives for the node. The rectangle from localRect is passed through k with the long from
 * coordinates.R(0L). A null rectangle skips the request, and Unit is returned without suspending.
 */
package app.relocation;

import kotlin.Unit;

import M0.c0_2;
import M0.l;

import android.graphics.Rect;
import android.view.View;

public final class BringIntoViewAdapter implements BringIntoViewResponder {
    public final l node;

    public BringIntoViewAdapter(l node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(c0_2 coordinates, T9.a_2 localRect, K9.c_2 continuation) {
        View view = M0.f_2.v(this.node);
        long childPositionInRoot = coordinates.R(0L);
        t0.d_2 parentRect = (t0.d_2) localRect.invoke();
        if (parentRect != null) {
            parentRect = parentRect.k(childPositionInRoot);
        } else {
            parentRect = null;
        }
        if (parentRect != null) {
            // Each float edge is cast to int, which truncates toward zero: 10.7 becomes 10 and
            // -2.5 becomes -2.
            view.requestRectangleOnScreen(new Rect((int) parentRect.a, (int) parentRect.b, (int) parentRect.c, (int) parentRect.d), false);
        }
        return Unit.INSTANCE;
    }
}
