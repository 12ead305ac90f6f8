package app.ui.layers;

import java.util.List;

import app.drawing.RenderThreadHelpers;
import drawing.environment.EnvironmentHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layer.SelectionItem;
import w8.ActionFunction;

/**
 * A finished drag of a layer row (from, to: row positions): the default kind (16) of the merged
 * app.delegates.DispatchFunction2 (that merged class holds other parts' kinds whose classes are not
 * all in the build), with the move it submits (w8.ActionFunction kind 3).
 */
public final class LayerMoveCallback implements Function2 {
    public final LayerListFragmentBase target;

    public LayerMoveCallback(LayerListFragmentBase target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object ownerOrThis, Object otherValue) {
        LayerListFragmentBase layerListFrag = this.target;
        int fromItem = (Integer) ownerOrThis;
        int toItem = (Integer) otherValue;
        // Equal or negative positions are a no-op. Positions must still be below the layer count,
        // or get throws.
        if (fromItem != toItem && fromItem >= 0 && toItem >= 0) {
            Object[] layerIds = new Object[2];
            List layers = layerListFrag.activity.getDrawingState().layerRows();
            layerListFrag.logEvent("move_layer");
            EnvironmentHandler env2 = layerListFrag.getCanvasState();
            // Layer ids are read from the current list before the move is submitted, so both ids
            // refer to the layers as they stood when the move began.
            String sourceLayer = ((SelectionItem) layers.get(fromItem)).id;
            layerIds[0] = sourceLayer;
            String targetLayer = ((SelectionItem) layers.get(toItem)).id;
            layerIds[1] = targetLayer;
            Intrinsics.checkNotNullParameter(env2, "<this>");
            Intrinsics.checkNotNullParameter(sourceLayer, "srcId");
            Intrinsics.checkNotNullParameter(targetLayer, "dstId");
            env2.log("moveLayer", layerIds);
            RenderThreadHelpers.submit(env2, new ActionFunction(3, sourceLayer, targetLayer));
        }
        return Unit.INSTANCE;
    }
}
