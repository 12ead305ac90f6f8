/*
 * An immutable record of one scroll-capture option. It holds the semantics node, its depth, its
 * viewport rectangle in window coordinates and its layout coordinates. Listener sorts candidates
 * by depth and viewport height, then uses the node, viewport and coordinates to build the target.
 */
package app.scroll2;

import layout.LayoutCoordinates;

import semantics.SemanticsNode;

import units.IntRect;

public final class ScrollCaptureCandidate {
    public final LayoutCoordinates coordinates;
    public final int depth;
    public final SemanticsNode node;
    public final IntRect viewportBoundsInWindow;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
