/*
 * Implements one Renderer whose behaviour is chosen by the kind value each constructor sets: a GPU
 * copy of a CPU image, a clipped child, a rectangle, a child under an optional transformation,
 * dial guide lines, or a corner rectangle with markers. draw and release each switch on that same
 * value and cast f1, f2 and f3 to the types that kind stores. The general constructor stores its
 * arguments unchecked, so the caller must pass the types its kind expects. release frees only what
 * the chosen kind created itself, then runs that kind's callback if it has one.
 */
package app.drawing2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import polymodel.CornerRect;
import polymodel.CornerSide;
import gridmodel.GridViewData;
import gridmodel.GridLine;
import app.geometry.Segment;
import transform.TouchTransform;
import app.dispatch.DispatchHolder;
import app.edges.EdgeDrawer;
import geometry.ImageTarget;
import geometry.Location;
import app.image.CpuImage;
import app.image.GpuTextureImage;
import extensions.ExtensionUtils;
import app.platform.AppUtils;
import app.platform.ViewUtils;
import transform.Transformation;

import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;

import refcount.ReferenceHandle;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;
import skia.wrapper.Path2;

import java.util.Iterator;

// The meaning of f1, f2 and f3 depends on kind.
public final class RenderOp implements Renderer {

    /**
     * Kinds: 0 is a GPU copy of a CPU image, 1 a child drawn after SkCanvasKt.clipRect with the Rect in
     * f1, 2 a rectangle drawn with the paint in f2, 3 a child under an optional transformation,
     * and 4 dial guides. Any other value, including 5 from the CornerRect constructor, takes the
     * corner branches.
     */
    public final int kind;
    public final Object f1;
    public final Object f2;
    public final Object f3;

    /**
     * Stores its arguments as given, without checks, for kinds 1 to 3. For kind 1, f1 must be a
     * Rect, f2 a MultiRenderer and f3 a Function0. For kind 3, f1 must be a Transformation or
     * null, f2 a Renderer and f3 a Function0. A wrong type surfaces later as a ClassCastException
     * in draw or release.
     */
    public RenderOp(Object payload, Renderer renderer, Function0 onRelease, int kind) {
        this.kind = kind;
        this.f1 = payload;
        this.f2 = renderer;
        this.f3 = onRelease;
    }

    /**
     * Kind 0 converts the CPU image to a GPU image once, here, so each draw reuses it. f1 holds
     * the close action that release runs last.
     */
    public RenderOp(CpuImage p1, Paint2 p2, CloseAction p3) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(p1, "cpuImage");

        this.f1 = p3;
        this.f2 = AppUtils.toGpuImage(3, p1);
        // Reads back this.f2, so f2 must be assigned before f3.
        this.f3 = new ImageRenderer((GpuTextureImage) this.f2, p2, false, 12);
    }

    /**
     * Kind 4 keeps the view data and a stroke paint whose colour is set again on every draw from
     * the angle settings. f3 holds the icon holder that is drawn at the handle.
     */
    public RenderOp(GridViewData p1) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(p1, "viewData");
        this.f1 = p1;
        Paint2 paint = new Paint2();
        paint.clearShader();
        paint.reset();
        // Uses the same style value and stroke setup as the corner constructor and ViewRenderer
        // mode 4.
        SkPaintKt.setStyle(2, paint.handle);
        paint.setStrokeWidth(B1_2.t(1.0f));
        this.f2 = paint;
        this.f3 = new DispatchHolder(R.drawable.ic_refresh);
    }

    /**
     * The corner kind fixes its stroke width and colour here. draw never changes them.
     */
    public RenderOp(CornerRect p1) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(p1, "polyPoints");
        this.f1 = p1;
        Paint2 paint = new Paint2();
        paint.clearShader();
        paint.reset();
        SkPaintKt.setStyle(2, paint.handle);
        paint.setStrokeWidth(B1_2.t(2.0f));
        paint.setColor(-10453621);
        this.f2 = paint;
        this.f3 = new Path2();
    }

    /**
     * The Rect is copied into a RectF so draw can pass float edges. release only runs the action
     * and never disposes the paint, so the paint stays owned by the caller.
     */
    public RenderOp(Rect bounds, Paint2 paint, Function0 action) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(paint, "paint");

        RectF rect = new RectF(bounds);
        this.f1 = rect;
        this.f2 = paint;
        this.f3 = action;
    }

    @Override
    public final void draw(Canvas2 ctx) {
        // Reads every field once into a local. Each branch then casts only the fields its kind
        // uses.
        int i = this.kind;
        Object third = this.f3;
        Object first = this.f1;
        Object second = this.f2;
        switch (i) {
            case 0:

                Intrinsics.checkNotNullParameter(ctx, "canvas");
                ((ImageRenderer) third).draw(ctx);
                return;
            case 1:

                Intrinsics.checkNotNullParameter(ctx, "canvas");
                // SkCanvasKt.clipRect and the child draw must stay between save() and restore(). Kind 3
                // and ViewRenderer mode 0 use the same bracket.
                ctx.save();
                Rect rect = (Rect) first;
                // The clip lasts only until the matching restore, so it never limits anything
                // drawn after this op.
                SkCanvasKt.clipRect(ctx.handle, rect.left, rect.top, rect.right, rect.bottom, 1);
                ((MultiRenderer) second).draw(ctx);
                ctx.restore();
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(ctx, "canvas");
                RectF rect2 = (RectF) first;
                float left = rect2.left;
                float top = rect2.top;
                float right = rect2.right;
                float bottom = rect2.bottom;
                ReferenceHandle p = (Paint2) second;
                Intrinsics.checkNotNullParameter(p, "paint");
                // Draws with whatever style the given paint already has, because this kind never
                // changes the paint.
                SkCanvasKt.drawRect(ctx.handle, left, top, right, bottom, p.handle);
                return;
            }
            case 3:

                RenderOp renderOp = this;
                Renderer renderer = (Renderer) second;
                Intrinsics.checkNotNullParameter(ctx, "canvas");
                Transformation transformation = (Transformation) renderOp.f1;
                // With no transformation the child draws directly, without the save()/restore()
                // bracket.
                if (transformation != null) {
                    ctx.save();
                    ReferenceHandle matrixWrapper = transformation.matrix;
                    Intrinsics.checkNotNullParameter(matrixWrapper, "matrix");
                    // concat multiplies the transformation's matrix onto the canvas's current
                    // matrix, so the child draws in the transformed space until restore.
                    SkCanvasKt.concat(ctx.handle, matrixWrapper.handle);
                    renderer.draw(ctx);
                    ctx.restore();
                } else {
                    renderer.draw(ctx);
                }
                return;
            case 4:

                Intrinsics.checkNotNullParameter(ctx, "canvas");
                GridViewData dialData = (GridViewData) first;
                // When the guides are hidden, nothing is drawn, not even the handle icons.
                if (dialData.angles.isVisible()) {
                    Paint2 p = (Paint2) second;
                    // The shared paint takes the current guide colour on every draw, so a colour
                    // change shows on the next frame.
                    p.setColor(dialData.angles.getColor());
                    RectF bounds = dialData.bounds;
                    TouchTransform transform = dialData.transform;
                    GridLine line = dialData.line;
                    Segment segment = dialData.segment;
                    // For each angle, draws a family of parallel lines through the center, spaced
                    // getSpacing apart. It steps outward on both sides until a line no longer
                    // crosses the bounds.
                    Iterator it = dialData.angles.angleList.iterator();
                    while (it.hasNext()) {
                        float angle = ((Number) it.next()).floatValue();
                        Location center = dialData.angles.getCenter();
                        // myLine is the same object as dialData.line, so setting point and slope
                        // changes the shared GridLine. Each loop puts point back to origin when it
                        // ends.
                        GridLine myLine = line;
                        myLine.point = center;
                        // Adds the base angle, converts degrees to radians, and takes the tangent
                        // as the slope. For example, angle 30 with base 15 gives tan(45°) = 1.
                        myLine.slope = (float) Math.tan((angle + dialData.angles.getBaseAngle()) * 3.1415927f / 180);
                        Location origin = myLine.point;
                        int step = 0;
                        // Direction perpendicular to the line.
                        float radians = ((float) Math.atan(myLine.slope)) + 1.5707964f;
                        while (true) {
                            // Step 0 is the line through the center itself. Step k moves the point
                            // k × spacing along the perpendicular, so spacing 20 at step 3 is 60
                            // units off center.
                            line.point = ExtensionUtils.rotatePoint(origin, radians, ((float) step) * dialData.angles.getSpacing());
                            // clipToRect writes the visible part into segment. A false result ends
                            // this direction.
                            if (!ViewUtils.clipToRect(myLine, bounds, segment)) {
                                break;
                            }
                            // The segment is in view-data coordinates and is mapped through the
                            // touch transform to canvas coordinates before drawing.
                            ImageTarget from = transform.mapPoint(segment.start);
                            ImageTarget to = transform.mapPoint(segment.end);
                            ctx.drawLine(from.x, from.y, to.x, to.y, p);
                            step++;
                        }
                        line.point = origin;
                        // Starts at -1 so the center line drawn by the first loop is not drawn a
                        // second time.
                        int backStep = -1;
                        float radians2 = ((float) Math.atan(myLine.slope)) + 1.5707964f;
                        while (true) {
                            myLine.point = ExtensionUtils.rotatePoint(origin, radians2, ((float) backStep) * dialData.angles.getSpacing());
                            if (!ViewUtils.clipToRect(myLine, bounds, segment)) {
                                break;
                            }
                            ImageTarget from = transform.mapPoint(segment.start);
                            ImageTarget to = transform.mapPoint(segment.end);
                            ctx.drawLine(from.x, from.y, to.x, to.y, p);
                            backStep--;
                        }
                        myLine.point = origin;
                    }
                    // In the filled case it returns here, before the center and handle helpers and
                    // the icon are drawn.
                    if (dialData.angles.isFilled()) {
                        return;
                    }
                    // These helpers run only when the guides are visible and not filled. They use
                    // the view data's center and handle, and the icon holder from f3.
                    B1_2.z(ctx, dialData.getCenter(), dialData.getHandle(), 0, 12);
                    B1_2.w(ctx, dialData.getCenter(), 0, 6);
                    B1_2.x(ctx, (DispatchHolder) third, dialData.getHandle());
                    return;
                }
                return;
            default:

                Intrinsics.checkNotNullParameter(ctx, "canvas");
                CornerRect cornerRect = (CornerRect) first;

                // Draws the outline as four edges around the corners in order, plus a fifth edge
                // from the middle of the right side to the handle.
                EdgeDrawer.drawEdge(ctx, cornerRect.topLeft, cornerRect.topRight, (Paint2) second);
                EdgeDrawer.drawEdge(ctx, cornerRect.topRight, cornerRect.bottomRight, (Paint2) second);
                EdgeDrawer.drawEdge(ctx, cornerRect.bottomRight, cornerRect.bottomLeft, (Paint2) second);
                EdgeDrawer.drawEdge(ctx, cornerRect.bottomLeft, cornerRect.topLeft, (Paint2) second);
                EdgeDrawer.drawEdge(ctx, cornerRect.sideMiddle(CornerSide.Right), cornerRect.handle, (Paint2) second);

                // Draws nine markers, all in one colour: the four corners, the four side middles
                // and the handle.
                B1_2.v(ctx, cornerRect.topLeft, -14575885);
                B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Top), -14575885);
                B1_2.v(ctx, cornerRect.topRight, -14575885);
                B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Right), -14575885);
                B1_2.v(ctx, cornerRect.bottomRight, -14575885);
                B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Bottom), -14575885);
                B1_2.v(ctx, cornerRect.bottomLeft, -14575885);
                B1_2.v(ctx, cornerRect.sideMiddle(CornerSide.Left), -14575885);
                B1_2.v(ctx, cornerRect.handle, -14575885);
                return;
        }
    }

    /**
     * Each branch frees what its kind created or was given. The kinds that hold a callback run it
     * after their renderer or image is released.
     */
    @Override
    public final void release() {
        int i = this.kind;

        switch (i) {
            case 0:

                ((ImageRenderer) this.f3).release();
                ((GpuTextureImage) this.f2).release();
                ((CloseAction) this.f1).invoke();
                return;
            case 1:

                ((MultiRenderer) this.f2).release();
                ((Function0) this.f3).invoke();
                return;
            case 2:

                ((Function0) this.f3).invoke();
                return;
            case 3:

                ((Renderer) this.f2).release();
                ((Function0) this.f3).invoke();
                return;
            case 4:
                ((Paint2) this.f2).dispose();
                ((DispatchHolder) this.f3).releaseResources();
                return;
            default:
                ((Paint2) this.f2).dispose();
                ((Path2) this.f3).dispose();
                return;
        }
    }
}
