/*
 * Keeps the on-screen handles for a fill gradient's stops in step with the gradient that the
 * provider currently returns. updateNodes reads the gradient's packed long and resizes the stop
 * and midpoint arrays only when the stop count changes. It places each stop from the packed start
 * point, end point and stop position, and adds a mixed-colour midpoint handle between neighbours
 * that are far enough apart on screen. Last, it maps every handle into screen space. The arrays
 * are replaced on a resize, so references held from before a resize point at the old arrays.
 */
package app.fill;

import geometry.Edge;
import geometry.ImageTarget;
import geometry.Location;
import app.gradient.GradientNode;
import transform.Transformation;
import transform.MatrixWrapper;
import app.ui.helpers.SharedUtils;

import internal.Intrinsics;

import com.google.android.gms.internal.measurement.B1_2;

import functions.NoArgFunction;

import provider.ValueProvider;

import math.Interpolation;

import altezo.fill.FillContentKt;

public final class NodeLayout {
    public int count;
    /**
     * One slot per adjacent pair of stops, rows - 1 in all (3 slots for 4 stops). A slot is null
     * whenever its pair gets no midpoint handle.
     */
    public GradientNode[] midNodes;
    public GradientNode[] nodes;
    /**
     * Wraps the drawing transformation. Its matrix both measures stop distances on screen and maps
     * every handle in place.
     */
    public final MatrixWrapper transformer;

    public final ValueProvider provider;
    /** The node the user tapped last (its dialog edits it). */
    public int selectedNodeIdx;

    /**
     * Both arrays start empty, so the first update with any stops sees a length mismatch and
     * allocates them.
     */
    public NodeLayout(ValueProvider _provider, Transformation drawingTransformation) {
        Intrinsics.checkNotNullParameter(drawingTransformation, "drawingTransformation");
        this.provider = _provider;
        this.transformer = new MatrixWrapper(drawingTransformation);
        this.nodes = new GradientNode[0];
        this.midNodes = new GradientNode[0];
    }

    public static final void updateNodes(NodeLayout _this) {
        ValueProvider holder = _this.provider;
        int rows = FillContentKt.getNodesCount(((FillGradient) ((NoArgFunction) holder.value).invoke()).packed);
        // Handle objects are reused while the stop count stays the same; only a change of count
        // replaces both arrays.
        if (rows != _this.nodes.length) {
            _this.nodes = new GradientNode[rows];
            for (int ii = 0; ii < rows; ii++) {
                _this.nodes[ii] = new GradientNode();
            }
            _this.midNodes = new GradientNode[rows -1];
            for (int ii = 0; ii < rows -1; ii++) {
                _this.midNodes[ii] = null;
            }
        }
        {
            long packed = ((FillGradient) ((NoArgFunction) holder.value).invoke()).packed;
            ImageTarget imageTarget = new ImageTarget(FillContentKt.getStartPointX(packed), FillContentKt.getStartPointY(packed));
            ImageTarget imageTarget2 = new ImageTarget(FillContentKt.getEndPointX(packed), FillContentKt.getEndPointY(packed));
            int count = _this.nodes.length;
            for (int ii = 0; ii < count; ii++) {
                float xT = FillContentKt.getNodePosition(ii, packed);
                // Each stop location is rebuilt from the packed value on every call, so mapping it
                // in place at the end never compounds across calls.
                Edge nodeLocation = _this.nodes[ii].location;
                float _x = imageTarget.x;
                nodeLocation.x = Interpolation.interpolate(imageTarget2.x, _x, xT, _x);
                float _y = imageTarget.y;
                nodeLocation.y = Interpolation.interpolate(imageTarget2.y, _y, xT, _y);
                _this.nodes[ii].color = FillContentKt.getNodeColor(ii, packed);
            }
        }
        int k = FillContentKt.getNodesCount(((FillGradient) ((NoArgFunction) holder.value).invoke()).packed);
        int ii = 0;
        // midNodes.length is rows - 1, so ii + 1 always indexes an existing stop.
        for (int count2 = _this.midNodes.length; ii < count2; ii++) {
            Edge l1 = _this.nodes[ii].location;
            Edge l2 = _this.nodes[ii + 1].location;
            // The distance threshold is recomputed through B1_2.t for every pair. It is in screen
            // pixels, so the two stops are measured where the transformer puts them on screen.
            float[] ends = {l1.x, l1.y, l2.x, l2.y};
            _this.transformer.transformation.mapPoints(ends);
            float distance = SharedUtils.distance(new Location(ends[0], ends[1]), new Location(ends[2], ends[3]));
            float f = B1_2.t(48.0f);
            // A midpoint node exists only while there are fewer than 10 stops and its neighbours are far enough apart
            if (k < 10 && distance >= f) {
                // A midpoint object is created once and then reused across calls until its pair
                // fails the test and the slot is nulled.
                if (_this.midNodes[ii] == null) {
                    _this.midNodes[ii] = new GradientNode();
                }
                GradientNode gradientNode = _this.midNodes[ii];
                Intrinsics.checkNotNull(gradientNode);
                float f2 = l1.x + l2.x;
                float f3 = 2;
                // The midpoint is the plain average of the two unmapped stop locations: stops at
                // (0, 0) and (100, 40) give (50, 20).
                gradientNode.location.x = f2 / f3;
                gradientNode.location.y = (l1.y + l2.y) / f3;
                gradientNode.color = SharedUtils.mixColors(_this.nodes[ii].color, _this.nodes[ii + 1].color);
            } else {
                _this.midNodes[ii] = null;
            }
        }
        // Mapping runs last, so the midpoints are placed between the stops' drawing positions and
        // then mapped with them (the distance test above maps its own copies).
        for (GradientNode node : _this.nodes) {
            _this.transformer.mapPoint(node.location);
        }
        for (GradientNode midNode : _this.midNodes) {
            if (midNode != null) {
                _this.transformer.mapPoint(midNode.location);
            }
        }
    }
}
