/*
 * Forwards drag-and-drop callbacks to at most one child node at a time, held in activeChild.
 * Start, enter and drop go straight to that child. On each move the node keeps the current child
 * while the pointer is still inside it; otherwise it searches its subtree for a new target. It
 * then sends enter, move and exit calls so that a newly hit child is entered before the old one is
 * exited. Exit and detach both clear the child, so the next move begins a new search.
 */
package app.dragdrop;

import android.view.DragEvent;

import app.drag.DragInfo;
import app.gesture.DragVisitor;
import app.reflect.ValueUtilsKt;
import app.ui.modifier.BaseNode;
import app.ui.pointer.DragTarget;
import app.ui.pointer.KeyedNode;
import app.ui.pointer.NodeUtils;
import app.util.NullChecks;
import app.util.ValueRef;

public final class DragDropNode extends BaseNode implements DragTarget, KeyedNode {
    public DragDropNode activeChild;

    @Override
    public final void onDetach() {
        this.activeChild = null;
    }

    /**
     * With no active child the start is refused and false is returned; otherwise the child's own
     * answer is passed up.
     */
    public final boolean onDragStarted(DragInfo dragInfo) {
        DragDropNode dragDropNode = this.activeChild;
        if (dragDropNode == null) {
            return false;
        }
        return dragDropNode.onDragStarted(dragInfo);
    }

    public final void onDragEntered(DragInfo dragInfo) {
        DragDropNode dragDropNode = this.activeChild;
        if (dragDropNode != null) {
            dragDropNode.onDragEntered(dragInfo);
        }
    }

    public final void onDragExited(DragInfo dragInfo) {
        DragDropNode dragDropNode = this.activeChild;
        if (dragDropNode != null) {
            dragDropNode.onDragExited(dragInfo);
        }
        // Cleared after forwarding, so a later move does not compare against a child the pointer
        // has already left.
        this.activeChild = null;
    }

    public final void onDragMoved(DragInfo dragInfo) {
        DragDropNode dragDropNode;
        DragDropNode dragDropNode2 = this.activeChild;
        // The event's x and y are packed into one value for the hit test; while the pointer stays
        // inside the current child, no search is made.
        if (dragDropNode2 != null && DragHitTest.contains(dragDropNode2, ValueUtilsKt.packFloats(((DragEvent) dragInfo.event).getX(), ((DragEvent) dragInfo.event).getY()))) {
            dragDropNode = this.activeChild;
        } else {
            DragTarget dragTarget = null;
            // Only an attached node searches; a detached one leaves the target null, which exits
            // the old child below.
            if (this.coordinator.isAttached) {
                ValueRef valueRef = new ValueRef(0);
                // The visitor writes the node it finds into valueRef, which starts out empty, so
                // an empty search yields null.
                NodeUtils.traverse(this, new DragVisitor(valueRef, this, dragInfo, 18));
                dragTarget = (DragTarget) valueRef.value;
            }
            dragDropNode = (DragDropNode) dragTarget;
        }
        // First hit with no previous child: the new child gets enter and then move in the same
        // event.
        if (dragDropNode != null && dragDropNode2 == null) {
            dragDropNode.onDragEntered(dragInfo);
            dragDropNode.onDragMoved(dragInfo);
        } else if (dragDropNode == null && dragDropNode2 != null) {
            dragDropNode2.onDragExited(dragInfo);
        } else if (!NullChecks.areEqual(dragDropNode, dragDropNode2)) {
            if (dragDropNode != null) {
                dragDropNode.onDragEntered(dragInfo);
                dragDropNode.onDragMoved(dragInfo);
            }
            if (dragDropNode2 != null) {
                dragDropNode2.onDragExited(dragInfo);
            }
        } else if (dragDropNode != null) {
            dragDropNode.onDragMoved(dragInfo);
        }
        // Stored last so the next move event compares against the child chosen by this one.
        this.activeChild = dragDropNode;
    }

    public final void onDrop(DragInfo dragInfo) {
        DragDropNode dragDropNode = this.activeChild;
        if (dragDropNode != null) {
            dragDropNode.onDrop(dragInfo);
        }
    }

    @Override
    public final Object getKey() {
        return DragKeys.KEY;
    }
}
