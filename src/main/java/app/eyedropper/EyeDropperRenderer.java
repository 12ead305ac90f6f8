/*
 * Draws the eyedropper loupe at the view data's position. It draws a ring in the fixed color,
 * recolors the ring's upper half with the sampled color, adds four crosshair arms with a gap at
 * the centre, and traces two thin outlines around the ring. One paint is created with antialiasing
 * and dithering, restyled on every draw, and freed by release.
 */
package app.eyedropper;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;

import extensions.ExtensionUtils;

import app.drawing2.Renderer;

import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;

public final class EyeDropperRenderer implements Renderer {
    public final int color;
    public final EyeDropperViewData viewData;
    public final Paint2 paint;

    public EyeDropperRenderer(int i, EyeDropperViewData viewData) {
        this.color = i;
        this.viewData = viewData;
        Paint2 paint2 = new Paint2();
        paint2.enableAntiAlias();
        paint2.enableDither();
        this.paint = paint2;
    }

    @Override
    public final void draw(Canvas2 canvas) {
        // The outer save, paired with the final restore, keeps the translation to the position
        // from reaching later drawing on the canvas.
        canvas.save();
        EyeDropperViewData eyeDropperViewData = this.viewData;
        float x = eyeDropperViewData.position.x();
        float y = eyeDropperViewData.position.y();
        long canvasHandle = canvas.handle;
        SkCanvasKt.translate(canvasHandle, x, y);
        Paint2 paint2 = this.paint;
        paint2.setColor(this.color);
        long paintHandle = paint2.handle;
        SkPaintKt.setStyle(2, paintHandle);
        float ringWidth = EyeDropperSizes.ringWidth;
        paint2.setStrokeWidth(ringWidth);
        float radius = EyeDropperSizes.radius;
        canvas.drawCircle(0.0f, 0.0f, radius, paint2);
        // The sampled color is read on every draw, so it shows whatever updateColor last stored.
        paint2.setColor(eyeDropperViewData.color);
        // This inner save and restore limit the clip to the sampled-color circle.
        canvas.save();
        // Clip to the upper half so the current color covers only the top of the ring.
        int h0 = ExtensionUtils.roundToInt(radius);
        // If radius rounds to 48, the clip is the box from (-96,-96) to (96,0), which keeps
        // everything above the centre line.
        SkCanvasKt.clipRect(canvasHandle, h0 * (-2), ExtensionUtils.roundToInt(radius) * (-2), ExtensionUtils.roundToInt(radius) * 2, 0, 1);
        canvas.drawCircle(0.0f, 0.0f, radius, paint2);
        canvas.restore();
        SkPaintKt.setStyle(2, paintHandle);
        paint2.setColor(-14606047);
        float strokeWidth = EyeDropperSizes.strokeWidth;
        paint2.setStrokeWidth(strokeWidth);
        float gap = B1_2.t(8.0F);
        // Arms run from the ring's inner edge to gap from the centre, leaving a space in the middle so
        // the target pixel stays visible.
        float armEnd = radius - (ringWidth / 2);
        canvas.drawLine(-armEnd, 0.0f, -gap, 0.0f, paint2);
        canvas.drawLine(gap, 0.0f, armEnd, 0.0f, paint2);
        canvas.drawLine(0.0f, -armEnd, 0.0f, -gap, paint2);
        canvas.drawLine(0.0f, gap, 0.0f, armEnd, paint2);
        SkPaintKt.setStyle(2, paintHandle);
        paint2.setColor(-14606047);
        paint2.setStrokeWidth(strokeWidth);
        // For example, radius 48, ringWidth 16 and strokeWidth 2 put the arm ends at 40, the
        // outlines at 41 and 55, and the arm gap at 8 from the centre.
        float outlineOffset = (ringWidth - strokeWidth) / 2;
        canvas.drawCircle(0.0f, 0.0f, radius - outlineOffset, paint2);
        canvas.drawCircle(0.0f, 0.0f, radius + outlineOffset, paint2);
        canvas.restore();
    }

    @Override
    public final void release() {
        // Frees the paint created in the constructor.
        this.paint.release();
    }
}
