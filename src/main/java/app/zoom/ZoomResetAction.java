/*
 * A no-argument callback over a ZoomNode with three behaviours by kind: kind 0 reports
 * transformEnabled, kind 1 clears resetPending and resets the gesture state, and any other kind
 * launches a SuspendTask on the node's coroutine scope.
 */
package app.zoom;

import core.Unit;
import coroutines.CoroutineLauncher;
import app.curve.SuspendTask;
import functions.Action0;
import modifier.BaseNode;

public final class ZoomResetAction implements Action0 {

    public final ZoomNode node;

    public final int kind;

    public ZoomResetAction(ZoomNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.node.transformEnabled;
            case 1:
                ZoomNode zoomNode = this.node;
                // The pending flag is cleared before the gesture reset, so both end up reset
                // together in one call.
                zoomNode.resetPending = null;
                zoomNode.zoomState.gesture.reset();
                return Unit.INSTANCE;
            default:
                BaseNode baseNode = this.node;
                // Returns Unit right away; the task itself runs through the node's coroutine
                // scope.
                CoroutineLauncher.launch(baseNode.getCoroutineScope(), null, null, new SuspendTask(baseNode, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
