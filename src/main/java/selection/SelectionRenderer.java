/*
 * Draws selection outlines on a Canvas2. Each path is copied into one reused path, mapped through
 * the selection transformation, filled, and then stroked twice with dashes, so two colours
 * alternate and move over time. draw takes the active selection and the draft path from three
 * SelectionQuery sources and picks colours by the selection mode. release frees the reused path
 * and both paints.
 */
package selection;

import app.drawing2.Renderer;

import util.IntUtils;

import skia.wrapper.Canvas2;
import skia.wrapper.Path2;
import skia.wrapper.Paint2;

import com.dalnono.skia.core.SkPaintKt;
import com.altezo.selection.SelectionExtension;
import com.altezo.selection.model.SelectionMode;

import util.PanelUtil;
import math.MathUtils;
import transform.Transformation;

public final class SelectionRenderer
        implements Renderer {
    public final SelectionQuery cornerHandles;
    public final SelectionQuery dragHandles;
    public final float handleSize;
    public final Paint2 handlePaint;
    public final Path2 outlinePath;
    public final Paint2 outlinePaint;
    public final SelectionQuery selectionSource;
    public final Transformation selectionTransformation;

    public SelectionRenderer(Transformation transformStore, SelectionQuery selectionQuery, SelectionQuery selectionQuery2, SelectionQuery selectionQuery3) {
        this.selectionTransformation = transformStore;
        this.selectionSource = selectionQuery;
        this.dragHandles = selectionQuery2;
        this.cornerHandles = selectionQuery3;
        // handleSize, 8 converted by toPx, is passed as the first two dash values and also scales
        // the dash offset.
        this.handleSize = IntUtils.toPx(8.0f);
        Paint2 paint = new Paint2();
        // The fill pass uses style 1 on outlinePaint, and the dash passes use style 2 on
        // handlePaint with a stroke width of 3 converted by toPx.
        SkPaintKt.setStyle(1, paint.id);
        paint.setColor(-2145286213);
        paint.enableAntiAlias();
        paint.enableDither();
        this.outlinePaint = paint;
        paint = new Paint2();
        SkPaintKt.setStyle(2, paint.id);
        paint.setStrokeWidth(IntUtils.toPx(3.0f));
        paint.enableAntiAlias();
        paint.enableDither();
        this.handlePaint = paint;
        this.outlinePath = new Path2();
    }

    public final void drawOutline(Canvas2 drawCanvas, Path2 pathData, int n2, int n3) {
        Path2 path = this.outlinePath;
        PanelUtil.copyPath(path, pathData);
        MathUtils.transformPath(path, this.selectionTransformation);
        Paint2 fillPaint = this.outlinePaint;
        fillPaint.setColor(n3);
        drawCanvas.drawPath(path, fillPaint);
        // The dash offset cycles every two seconds to animate the outline.
        float f2 = System.currentTimeMillis() % 2000 / 1000.0f - 1;
        float f3 = this.handleSize;
        // f2 runs from -1 up to just under 1, so f4 spans about minus to plus one handleSize. At a
        // clock remainder of 500 ms, f2 is -0.5 and f4 is half a handleSize, negative.
        float f4 = f2 * f3;
        Paint2 dashPaint = this.handlePaint;
        SkPaintKt.setDashPathEffect(dashPaint.id, f3, f3, f4);
        dashPaint.setColor(-16777216);
        drawCanvas.drawPath(path, dashPaint);
        dashPaint.setColor(n2);
        // The second pass repeats the first pass, which used the fixed colour -16777216, with the
        // offset shifted by one handleSize, so its dashes in n2 sit out of step with the first
        // pass.
        SkPaintKt.setDashPathEffect(dashPaint.id, f3, f3, f4 + f3);
        drawCanvas.drawPath(path, dashPaint);
    }

    @Override
    public final void draw(Canvas2 drawCanvas) {
        SelectionMode e2 = SelectionExtension.modeOf(this.cornerHandles.extension);
        Path2 object = SelectionExtension.getDraftPath(this.dragHandles.extension);
        int n2 = -2145282317;
        // The existing selection is hidden only while a draft exists in Replace mode. In Add or
        // Remove mode, or with no draft, it is drawn under the draft with stroke colour -1.
        if (e2 != SelectionMode.Replace || object == null) {
            Path2 active = SelectionExtension.getActivePath(this.selectionSource.extension);
            if (active != null) {
                this.drawOutline(drawCanvas, active, -1, -2145282317);
            }
        }
        if (object != null) {
            // The draft is drawn last, on top, with one colour pair in Remove mode and another in
            // Replace or Add mode.
            this.drawOutline(drawCanvas, object, e2 == SelectionMode.Remove ? -65536 : -16711936, e2 == SelectionMode.Remove ? -2131475658 : n2);
        }
    }

    @Override
    public final void release() {
        // The reused path and both paints are released together.
        this.outlinePath.release();
        this.handlePaint.release();
        this.outlinePaint.release();
    }
}
