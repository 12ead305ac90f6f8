/*
 * A four-argument callback for a transform gesture: it unpacks two Offsets, a Float and a packed
 * Long and, only while the node's zoomEnabled is true, launches a ZoomTransformTask with them on
 * the node's coroutine scope; otherwise the gesture is ignored.
 */
package app.zoom;

import core.Unit;
import coroutines.CoroutineLauncher;
import functions.Function4;
import geometry.Offset;

public final class ZoomTransformAction implements Function4 {

    public final ZoomNode node;

    public ZoomTransformAction(ZoomNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset offset = (Offset) obj;
        Offset secondOffset = (Offset) obj2;
        // Unboxing throws NullPointerException on null arguments.
        float floatValue = (Float) obj3;
        long packedSize = (Long) obj4;
        ZoomNode zoomNode = this.node;
        if (zoomNode.zoomEnabled) {
            // The task gets the arguments in a different order: the second Offset first, then the
            // float, the first Offset and the packed long.
            CoroutineLauncher.launch(zoomNode.getCoroutineScope(), null, null, new ZoomTransformTask(zoomNode, secondOffset, floatValue, offset, packedSize, null), 3);
        }
        return Unit.INSTANCE;
    }
}
