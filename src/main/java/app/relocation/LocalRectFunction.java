/*
 * Zero-argument function object that defers BringIntoViewNode.computeLocalRect. It captures a
 * node, coordinates and the caller's rectangle supplier, and recomputes on every invoke, so the
 * result reflects the node's flags at call time rather than at construction.
 */
package app.relocation;

import M0.c0_2;

import U9.i_2;
import U9.j_2;
import U9.l;

public final class LocalRectFunction extends i_2 implements T9.a_2 {

    public final l localRect;
    public final BringIntoViewNode node;
    public final c0_2 coordinates;

    public LocalRectFunction(BringIntoViewNode node, c0_2 coordinates, T9.a_2 localRect) {
        super(0, j_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.node = node;
        this.coordinates = coordinates;
        // localRect must be a U9.l, or this cast throws.
        this.localRect = (l) localRect;
    }

    @Override
    public final Object invoke() {
        c0_2 coordinates = this.coordinates;
        l localRect = this.localRect;
        BringIntoViewNode node = this.node;
        return BringIntoViewNode.computeLocalRect(node, coordinates, (T9.a_2) localRect);
    }
}
