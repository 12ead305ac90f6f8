/*
 * Implements three renderers behind one class, chosen by which constructor is called: a renderer
 * drawn through a clip path, the handles of a gradient editor, and a line with its edit icons.
 * Each constructor fills the shared untyped slots data, primary, secondary and tertiary with
 * different types, and draw and release cast them back by kind. The paints, paths and icon holders
 * made here are owned by the instance and freed in release, so release must be called once drawing
 * is finished and draw must not be called after it.
 */
package app.drawing2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import geometry.Edge;
import app.line.LineModel;

import app.line.LineViewData;
import app.gradient.GradientNode;

import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;
import skia.wrapper.Path2;

import android.graphics.Color;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;
import com.dalnono.skia.core.SkPathBuilderKt;

import app.dispatch.DispatchHolder;
import altezo.fill.FillContent;
import app.fill.NodeLayout;
import style.NodeStyle;
import extensions.ExtensionUtils;

public final class ContentRenderer implements Renderer {

    // 0: draws a renderer clipped to a path, 1: draws gradient nodes, 2: draws a line with its icons
    public final int kind;
    public final Object data;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The source path and the wrapped renderer are kept as given, and a fresh scratch path is made
     * in data for draw to rebuild.
     */
    public ContentRenderer(Path2 path2, Renderer renderer, Function0 function0) {
        this.kind = 0;
        this.primary = path2;
        this.secondary = renderer;
        this.tertiary = function0;
        this.data = new Path2();
    }

    /**
     * Builds three paints once, for the connecting line, the node discs and the midpoint markers,
     * so that each frame only changes their colors.
     */
    public ContentRenderer(NodeLayout nodeLayout) {
        this.kind = 1;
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

    /**
     * Makes one holder for each of three drawables: close, move and reorder.
     */
    public ContentRenderer(LineViewData initTask) {
        this.kind = 2;
        this.data = initTask;
        this.primary = new DispatchHolder(R.drawable.ic_close);
        this.secondary = new DispatchHolder(R.drawable.ic_open_with);
        this.tertiary = new DispatchHolder(R.drawable.ic_reorder);
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        switch (this.kind) {
            case 0: {
                Path2 path = (Path2) this.data;
                // The scratch path is cleared and then refilled from the source path on every
                // draw, so the clip follows any change made to the source path between frames.
                SkPathBuilderKt.reset(path.handle);
                Path2 srcPath = (Path2) this.primary;
                long handle = path.handle;
                SkPathBuilderKt.addPath(handle, srcPath.handle);
                // Save and restore bracket the clip, so it applies only to the wrapped renderer
                // and is lifted before later drawing on the same canvas.
                canvas2.save();
                SkCanvasKt.clipPath(canvas2.handle, handle);
                ((Renderer) this.secondary).draw(canvas2);
                canvas2.restore();
                return;
            }
            case 1: {
                NodeLayout nodeLayout = (NodeLayout) this.data;
                FillContent fillContent = (FillContent) nodeLayout.provider.get();
                // Nothing is drawn when the fill is a plain color, because only non-color fills
                // are given gradient nodes here.
                if (FillContent.typeOf(fillContent.getNativePtr()) != FillContent.Type.Color) {
                    // Node positions are refreshed before they are read, so the handles match the
                    // current layout.
                    NodeLayout.updateNodes(nodeLayout);
                    GradientNode[] nodes = nodeLayout.nodes;
                    GradientNode[] midNodes = nodeLayout.midNodes;
                    // ArraysKt.first and last throw when the array is empty, so this branch
                    // expects at least one node.
                    GradientNode firstNode = (GradientNode) ArraysKt.first(nodes);
                    GradientNode lastNode = (GradientNode) ArraysKt.last(nodes);
                    Edge start = firstNode.location;
                    float startX = start.x;
                    float startY = start.y;
                    Edge end = lastNode.location;
                    canvas2.drawLine(startX, startY, end.x, end.y, (Paint2) this.primary);
                    Paint2 nodePaint = (Paint2) this.secondary;
                    // Each node is drawn as two circles in this order: a ring of radius plus
                    // border width in a contrasting color, then the node color at the plain radius
                    // painted over it, so only a band as wide as the border remains visible.
                    for (GradientNode node : nodes) {
                        int color = node.color;
                        Edge location = node.location;
                        nodePaint.setColor(NodeStyle.contrastColor(color));
                        float x = location.x;
                        float y = location.y;
                        float radius = NodeStyle.radius;
                        canvas2.drawCircle(x, y, NodeStyle.borderWidth + radius, nodePaint);
                        nodePaint.setColor(node.color);
                        canvas2.drawCircle(location.x, location.y, radius, nodePaint);
                    }
                    Paint2 midNodePaint = (Paint2) this.tertiary;
                    for (GradientNode midNode : midNodes) {
                        // Entries of the midpoint array may be null, and those entries are
                        // skipped.
                        if (midNode != null) {
                            Edge location = midNode.location;
                            int contrast = NodeStyle.contrastColor(midNode.color);
                            midNodePaint.setColor(contrast);
                            float x = location.x;
                            float y = location.y;
                            float radius = NodeStyle.radius;
                            canvas2.drawCircle(x, y, radius, midNodePaint);
                            // The paint is switched to the contrast of the contrast color, so the
                            // cross is drawn in a color different from the marker behind it.
                            midNodePaint.setColor(NodeStyle.contrastColor(contrast));
                            // a cross of half the radius drawn over the node
                            float crossX = location.x;
                            // With a radius of 10, for example, the half radius is 5, so each arm
                            // of the cross spans from 5 below to 5 above the center.
                            float halfRadius = radius / 2;
                            float crossY = location.y;
                            canvas2.drawLine(crossX - halfRadius, crossY, halfRadius + crossX, crossY, (Paint2) this.tertiary);
                            float verticalY = location.y;
                            float verticalX = location.x;
                            canvas2.drawLine(verticalX, verticalY - halfRadius, verticalX, halfRadius + verticalY, (Paint2) this.tertiary);
                        }
                    }
                }
                return;
            }
            default: {
                DispatchHolder reorderIcon = (DispatchHolder) this.tertiary;
                LineViewData initTask = (LineViewData) this.data;
                LineModel line = initTask.line;
                LineModel iconLine = initTask.line;
                boolean enabled = initTask.selected;
                // A line that is not selected is drawn at 0.3 alpha, and only a selected one
                // reaches the icon drawing below.
                float alpha = enabled ? 1.0f : 0.3f;
                B1_2.y(canvas2, line.start, line.end, -10453621, alpha);
                if (enabled) {
                    // Close sits at lerp 0.33 and move at lerp 0.66 between the start and end
                    // points, while the same reorder holder is drawn at both end points.
                    B1_2.x(canvas2, (DispatchHolder) this.primary, ExtensionUtils.lerp(iconLine.start, iconLine.end, 0.33f));
                    B1_2.x(canvas2, (DispatchHolder) this.secondary, ExtensionUtils.lerp(iconLine.start, iconLine.end, 0.66f));
                    B1_2.x(canvas2, reorderIcon, iconLine.start);
                    B1_2.x(canvas2, reorderIcon, iconLine.end);
                }
                return;
            }
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            // The wrapped renderer and the scratch path are freed before the callback runs; the
            // source path given to the constructor is not released here.
            case 0:
                ((Renderer) this.secondary).release();
                ((Path2) this.data).release();
                ((Function0) this.tertiary).invoke();
                return;
            case 1:
                ((Paint2) this.primary).release();
                ((Paint2) this.tertiary).release();
                ((Paint2) this.secondary).release();
                return;
            default:
                ((DispatchHolder) this.primary).recycle();
                ((DispatchHolder) this.secondary).recycle();
                ((DispatchHolder) this.tertiary).recycle();
                return;
        }
    }
}
