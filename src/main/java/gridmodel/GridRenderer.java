package gridmodel;

import android.graphics.RectF;
import app.dispatch.DispatchHolder;
import app.drawing2.Renderer;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkPaintKt;
import com.google.android.gms.internal.measurement.B1_2;
import extensions.ExtensionUtils;
import geometry.ImageTarget;
import geometry.Location;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;
import transform.TouchTransform;

/**
 * The grid guide on screen (the grid kind of the merged app/drawing2/RenderOp): for each of the
 * grid's line directions, the lines through the grid's origin and every spacing either side of it
 * across the drawing, mapped to the view; unless the grid is locked, the origin (move handle) and
 * the rotate handle.
 */
public final class GridRenderer implements Renderer {
    public final GridViewData viewData;
    public final Paint2 paint;
    public final DispatchHolder rotateIcon = new DispatchHolder(R.drawable.ic_refresh);

    public GridRenderer(GridViewData viewData) {
        this.viewData = viewData;
        Paint2 paint = new Paint2();
        paint.clearShader();
        paint.reset();
        SkPaintKt.o(2, paint.handle);
        paint.setStrokeWidth(B1_2.t(1.0f));
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas2 ctx) {
        GridModel grid = viewData.angles;
        // Nothing is drawn while the grid is hidden.
        if (!grid.isVisible()) {
            return;
        }
        paint.setColor(grid.getColor());
        RectF bounds = viewData.bounds;
        TouchTransform transform = viewData.transform;
        GridLine line = viewData.line;
        GridSegment segment = viewData.segment;
        for (Float angleValue : grid.angleList) {
            float angle = angleValue;
            Location origin = grid.getCenter();
            line.point = origin;
            line.slope = (float) Math.tan((angle + grid.getBaseAngle()) * 3.1415927f / 180);
            // Across the line: every spacing forwards from the origin, then backwards from -1, until
            // a line no longer crosses the drawing.
            float across = ((float) Math.atan(line.slope)) + 1.5707964f;
            for (int step = 0; ; step++) {
                line.point = ExtensionUtils.rotatePoint(origin, across, step * grid.getSpacing());
                if (!GridViewData.fitLineToRect(line, bounds, segment)) {
                    break;
                }
                drawSegment(ctx, transform, segment);
            }
            for (int step = -1; ; step--) {
                line.point = ExtensionUtils.rotatePoint(origin, across, step * grid.getSpacing());
                if (!GridViewData.fitLineToRect(line, bounds, segment)) {
                    break;
                }
                drawSegment(ctx, transform, segment);
            }
            line.point = origin;
        }
        // A locked grid shows no handles.
        if (grid.isFilled()) {
            return;
        }
        B1_2.z(ctx, viewData.getCenter(), viewData.getHandle(), 0, 12);
        B1_2.w(ctx, viewData.getCenter(), 0, 6);
        B1_2.x(ctx, rotateIcon, viewData.getHandle());
    }

    private void drawSegment(Canvas2 ctx, TouchTransform transform, GridSegment segment) {
        ImageTarget from = transform.mapPoint(segment.start);
        ImageTarget to = transform.mapPoint(segment.end);
        ctx.drawLine(from.x, from.y, to.x, to.y, paint);
    }

    @Override
    public final void release() {
        paint.dispose();
        rotateIcon.releaseResources();
    }
}
