/*
 * A one-argument callback over a ZoomNode whose behaviour is chosen by kind, always returning
 * Unit.INSTANCE. Kind 0 copies the zoom state onto a layer placement scope; kinds 1 and the
 * default forward an Offset to the node's onTransform or onZoomChanged callback; kind 2 launches a
 * ResumableTask for the Offset on the node's coroutine scope.
 */
package app.zoom;

import core.Unit;
import coroutines.CoroutineLauncher;
import functions.Function1;
import geometry.Offset;
import graphics.PlacementScope;
import intrinsics.Intrinsics;
import modifier.BaseNode;
import app.coroutine.ResumableTask;

public final class ZoomLayerAction implements Function1 {

    public final ZoomNode node;

    public final int kind;

    public ZoomLayerAction(ZoomNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementScope placementScope = (PlacementScope) obj;
                // A null receiver fails here with the given name in the error message.
                Intrinsics.checkNotNullParameter(placementScope, "$this$placeWithLayer");
                ZoomNode zoomNode = this.node;
                // The same scale goes on both axes, so zooming is uniform; translation comes from
                // the offset values as they are at placement time.
                placementScope.setScaleX(zoomNode.zoomState.getScale());
                placementScope.setScaleY(zoomNode.zoomState.getScale());
                placementScope.setTranslationX(((Number) zoomNode.zoomState.offsetX.getValue()).floatValue());
                placementScope.setTranslationY(((Number) zoomNode.zoomState.offsetY.getValue()).floatValue());
                break;
            case 1: {
                Offset offset = (Offset) obj;
                // The callback field is read on each call, so replacing it on the node takes
                // effect without rebuilding this action.
                this.node.onTransform.invoke(offset);
                break;
            }
            case 2: {
                Offset offset = (Offset) obj;
                BaseNode baseNode = this.node;
                // The task gets the node and the offset and runs through the node's coroutine
                // scope instead of inline in this call.
                CoroutineLauncher.launch(baseNode.getCoroutineScope(), null, null, new ResumableTask(baseNode, offset, null, 5), 3);
                break;
            }
            default: {
                Offset offset = (Offset) obj;
                this.node.onZoomChanged.invoke(offset);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
