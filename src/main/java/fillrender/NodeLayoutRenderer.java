package fillrender;

import android.graphics.Color;

import kotlin.collections.ArraysKt;

import app.drawing2.Renderer;
import app.fill.NodeLayout;
import app.gradient.GradientNode;

import altezo.fill.FillContent;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.skia.core.SkPaintKt;

import geometry.Location;

import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;

import style.NodeStyle;

/**
 * The fill gradient's handles on the canvas: the guide line from the first node to the last, a ring
 * per node in its colour, a cross per midpoint (where a tap adds a node). Solid colour fills draw
 * nothing. (app.drawing2.ContentRenderer's kind 1, which stands here alone: that merged class's
 * other kinds need the guides' classes.)
 */
public final class NodeLayoutRenderer implements Renderer {
    public final NodeLayout data;
    public final Paint2 primary;
    public final Paint2 secondary;
    public final Paint2 tertiary;

    public NodeLayoutRenderer(NodeLayout nodeLayout) {
        this.data = nodeLayout;
        Paint2 linePaint = new Paint2();
        linePaint.enableAntiAlias();
        linePaint.enableDither();
        SkPaintKt.setStyle(2, linePaint.handle);
        linePaint.setColor(Color.rgb(100, 100, 100));
        linePaint.setStrokeWidth(B1_2.t(3.0f));
        this.primary = linePaint;
        Paint2 nodePaint = new Paint2();
        nodePaint.enableAntiAlias();
        nodePaint.enableDither();
        this.secondary = nodePaint;
        Paint2 midNodePaint = new Paint2();
        midNodePaint.enableAntiAlias();
        midNodePaint.enableDither();
        SkPaintKt.setStyle(3, midNodePaint.handle);
        midNodePaint.setStrokeWidth(B1_2.t(NodeStyle.borderWidth));
        this.tertiary = midNodePaint;
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        NodeLayout nodeLayout = this.data;
        // The fill is read anew on each draw. Solid Color fills draw no gradient handles
        // at all.
        long fillContent = (Long) nodeLayout.provider.get();
        if (FillContent.typeOf(fillContent) != FillContent.Type.Color) {
            // Node positions are refreshed before they are read. ArraysKt.first and last
            // throw if nodes is empty.
            NodeLayout.updateNodes(nodeLayout);
            GradientNode[] nodes = nodeLayout.nodes;
            GradientNode[] midNodes = nodeLayout.midNodes;
            GradientNode firstNode = (GradientNode) ArraysKt.first(nodes);
            GradientNode lastNode = (GradientNode) ArraysKt.last(nodes);
            Location start = firstNode.location;
            float startX = start.x;
            float startY = start.y;
            Location end = lastNode.location;
            // The guide line runs from the first node to the last and is drawn before the
            // circles so they sit on top of it.
            canvas2.drawLine(startX, startY, end.x, end.y, this.primary);
            Paint2 nodePaint = this.secondary;
            for (GradientNode node : nodes) {
                int color = node.color;
                Location location = node.location;
                nodePaint.setColor(NodeStyle.contrastColor(color));
                float x = location.x;
                float y = location.y;
                float radius = NodeStyle.radius;
                // One paint is reused for both circles. The larger circle uses the
                // contrast colour and the smaller one the node colour, leaving a ring
                // borderWidth wide, so the order matters.
                canvas2.drawCircle(x, y, NodeStyle.borderWidth + radius, nodePaint);
                nodePaint.setColor(node.color);
                canvas2.drawCircle(location.x, location.y, radius, nodePaint);
            }
            Paint2 midNodePaint = this.tertiary;
            for (GradientNode midNode : midNodes) {
                // midNodes may contain null slots, which are skipped.
                if (midNode != null) {
                    Location location = midNode.location;
                    int contrast = NodeStyle.contrastColor(midNode.color);
                    midNodePaint.setColor(contrast);
                    float x = location.x;
                    float y = location.y;
                    float radius = NodeStyle.radius;
                    canvas2.drawCircle(x, y, radius, midNodePaint);
                    // The cross uses the contrast of the outline colour. midNodePaint is
                    // the same object as tertiary, so this colour applies to both cross
                    // lines.
                    midNodePaint.setColor(NodeStyle.contrastColor(contrast));
                    // a cross of half the radius drawn over the node
                    float crossX = location.x;
                    float halfRadius = radius / 2;
                    float crossY = location.y;
                    canvas2.drawLine(crossX - halfRadius, crossY, halfRadius + crossX, crossY, this.tertiary);
                    float verticalY = location.y;
                    float verticalX = location.x;
                    canvas2.drawLine(verticalX, verticalY - halfRadius, verticalX, halfRadius + verticalY, this.tertiary);
                }
            }
        }
    }

    @Override
    public final void release() {
        this.primary.release();
        this.tertiary.release();
        this.secondary.release();
    }
}
