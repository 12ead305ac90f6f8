package app.actions;

import app.fill.NodeLayout;
import app.gesture2.StrokeGestureHandler;
import app.gradient.GradientNode;
import fill.TouchTargets;
import geometry.Location;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The point filter of the gradient's inner-node drag (StrokeGestureHandler mode 1, kind 4): when a drag
 * starts on an inner node (neither the first nor the last), that node's index goes into the handler's
 * thirdTarget and the drag runs along the line from the first node to the last; elsewhere the index is
 * cleared and the line stays.
 */
public final class NodeActionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public NodeActionLambda(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object obj) {
        StrokeGestureHandler handler = (StrokeGestureHandler) this.target;
        NodeLayout nodeLayout = (NodeLayout) this.arg;
        Location location = (Location) obj;
        NodeLayout.updateNodes(nodeLayout);
        GradientNode[] nodes = nodeLayout.nodes;
        handler.thirdTarget = null;
        for (int i = 1; i < nodes.length - 1; i++) {
            if (TouchTargets.isNear(location, nodes[i])) {
                handler.thirdTarget = i;
                return new Pair(nodes[0].location, nodes[nodes.length - 1].location);
            }
        }
        return null;
    }
}
