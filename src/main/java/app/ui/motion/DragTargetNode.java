/*
 * Routes drag events down a chain of drag targets, in which each node holds at most one active
 * child and forwards start, enter, drop and end calls to it. The child is chosen in
 * onDragLocation: the current child is kept while the pointer still hits it, otherwise a new one
 * is searched for, and enter and end calls go to the nodes gained and lost. onDragEnded and B0
 * both clear the child, so the next drag starts with no target.
 */
package app.ui.motion;

import kotlin.jvm.internal.Intrinsics;
import B.k;

import M0.f_2;
import M0.l;
import M0.s0_2;

import U9.z_2;

import android.view.DragEvent;

import n0.q_2;

import app.colorpicker.ui.w_2;

import qb.p_2;

public final class DragTargetNode extends q_2 implements s0_2, l {
    /**
     * Currently targeted descendant, or null when the drag is over no target; only onDragLocation
     * sets it to a node.
     */
    public DragTargetNode child;

    @Override
    public final void B0() {
        this.child = null;
    }

    public final boolean onDragStarted(w_2 event) {
        DragTargetNode dragTargetNode = this.child;
        if (dragTargetNode == null) {
            return false;
        }
        // Returns the child's answer; with no child the result is false.
        return dragTargetNode.onDragStarted(event);
    }

    public final void onDragEntered(w_2 event) {
        DragTargetNode dragTargetNode = this.child;
        if (dragTargetNode != null) {
            dragTargetNode.onDragEntered(event);
        }
    }

    public final void onDragEnded(w_2 event) {
        DragTargetNode dragTargetNode = this.child;
        if (dragTargetNode != null) {
            dragTargetNode.onDragEnded(event);
        }
        this.child = null;
    }

    public final void onDragLocation(w_2 event) {
        DragTargetNode previous = this.child;
        DragTargetNode dragTargetNode;
        // Keep the current child while the drag stays inside it; otherwise search for a new target.
        found:
        {
            if (previous != null) {
                // The wrapped platform event supplies the pointer position, packed by p_2.a from
                // its x and y.
                DragEvent dragEvent = (DragEvent) event.b;
                if (MotionKt.hitTest(previous, p_2.a(dragEvent.getX(), dragEvent.getY()))) {
                    dragTargetNode = previous;
                    break found;
                }
            }
            s0_2 target;
            // When a.m is false no search runs and the target becomes null, so any previous child
            // gets its end call below.
            if (!a.m) {
                target = null;
            } else {
                z_2 ref = new z_2(0);
                f_2.y(this, new k(ref, this, event, 18));
                target = (s0_2) ref.a;
            }
            dragTargetNode = (DragTargetNode) target;
        }
        if (dragTargetNode != null && previous == null) {
            dragTargetNode.onDragEntered(event);
            dragTargetNode.onDragLocation(event);
        } else if (dragTargetNode == null && previous != null) {
            previous.onDragEnded(event);
        } else if (!Intrinsics.areEqual(dragTargetNode, previous)) {
            if (dragTargetNode != null) {
                dragTargetNode.onDragEntered(event);
                dragTargetNode.onDragLocation(event);
            }
            if (previous != null) {
                previous.onDragEnded(event);
            }
        } else if (dragTargetNode != null) {
            dragTargetNode.onDragLocation(event);
        }
        this.child = dragTargetNode;
    }

    public final void onDragDrop(w_2 event) {
        DragTargetNode dragTargetNode = this.child;
        if (dragTargetNode != null) {
            dragTargetNode.onDragDrop(event);
        }
    }

    @Override
    public final Object l() {
        return TraverseKeyHolder.Instance;
    }
}
