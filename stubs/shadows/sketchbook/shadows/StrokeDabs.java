package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.lang.reflect.Method;

/**
 * The stroke of the brush engine's stand-in (one per OnscreenBrushEventHandler): touch points go
 * through the guide's event mapper (in view pixels), are mapped view -> canvas by the handler's matrix and fanned out by
 * the symmetry (GuideNatives; 0 = none); dabs (filled discs of the stamp size, colour with the stamp
 * flow, both scaled by pressure where the brush says so) go along the path every spacing pixels.
 * Normal and eraser dabs go into the stroke image and the result updater recomposes the result over
 * the dab's area (in the brush's blend mode); smudge and blend dabs carry the result's pixels under the previous dab to the new
 * one. On an alpha-locked layer both stay within the layer's pixels. The dirty rect is the union of the dabs' areas.
 */
final class StrokeDabs {
    final Object brush;
    final int color;
    final Matrix viewToCanvas = new Matrix();
    final long mapper;
    final long symmetry;
    final ResultUpdater updater;
    final Rect dirty = new Rect();
    float lastX, lastY, carry;
    boolean started;

    /** SkResultUpdater: result := layer, then the stroke over it in the brush's blend mode (eraser: erasing it) with opacity. */
    static final class ResultUpdater {
        final Bitmap result, layer, stroke;
        final float opacity;
        final boolean eraser, lockAlpha;
        /** The brush's stroke.blendMode, which the event handler is given. */
        BlendMode blend = BlendMode.SRC_OVER;

        ResultUpdater(Bitmap result, Bitmap layer, Bitmap stroke, float opacity, boolean eraser, boolean lockAlpha) {
            this.result = result;
            this.layer = layer;
            this.stroke = stroke;
            this.opacity = opacity;
            this.eraser = eraser;
            this.lockAlpha = lockAlpha;
        }

        void update(Rect area) {
            Canvas canvas = new Canvas(result);
            canvas.save();
            canvas.clipRect(area);
            Paint copy = new Paint();
            copy.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawBitmap(layer, 0, 0, copy);
            Paint over = new Paint();
            over.setAlpha(Math.round(255 * opacity));
            over.setBlendMode(eraser ? BlendMode.DST_OUT : lockAlpha && blend == BlendMode.SRC_OVER ? BlendMode.SRC_ATOP : blend);
            canvas.drawBitmap(stroke, 0, 0, over);
            // Alpha locked in another blend mode: the result kept within the layer's pixels.
            if (lockAlpha && !eraser && blend != BlendMode.SRC_OVER) canvas.drawBitmap(layer, 0, 0, blending(BlendMode.DST_IN));
            canvas.restore();
        }
    }

    static Paint blending(BlendMode mode) {
        Paint paint = new Paint();
        paint.setBlendMode(mode);
        return paint;
    }

    StrokeDabs(Object brush, int color, float[] matrix, long mapper, long symmetry, ResultUpdater updater) {
        this.brush = brush;
        this.color = color;
        if (matrix != null && matrix.length == 9) viewToCanvas.setValues(matrix);
        this.mapper = mapper;
        this.symmetry = symmetry;
        this.updater = updater;
        updater.blend = SkiaHandles.blendMode(String.valueOf(brush("stroke.blendMode")));
    }

    /** A property of the brush model (com.dalnono.brushtool.model.Brush), read by its getters: "stamp.size". */
    Object brush(String path) {
        Object value = brush;
        for (String name : path.split("\\.")) {
            try {
                Method getter = value.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                value = getter.invoke(value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("brush property " + path, e);
            }
        }
        return value;
    }

    float number(String path) {
        return ((Number) brush(path)).floatValue();
    }

    /** The point through the guide's mapper (which works in view pixels), then in canvas pixels; null when the mapper keeps no point. */
    float[] toCanvas(float x, float y, boolean first) {
        float[] p = {x, y};
        if (mapper != 0L) {
            float[] mapped = GuideNatives.mapTouch(mapper, x, y, first);
            if (mapped.length < 2) return null;
            p = new float[]{mapped[mapped.length - 2], mapped[mapped.length - 1]};
        }
        viewToCanvas.mapPoints(p);
        return p;
    }

    float spacingPixels() {
        float size = number("stamp.size");
        return Math.max((float) Math.rint(size * number("stroke.spacing")), Math.min(1f, size));
    }

    static float dynamic(float sensitivity, float pressure) {
        return sensitivity == 0f ? 1f : Math.max(0f, 1f + sensitivity * (pressure - 1f));
    }

    void first(float x, float y, float p) {
        dirty.setEmpty();
        float[] c = toCanvas(x, y, true);
        if (c == null) return;
        started = true;
        lastX = c[0];
        lastY = c[1];
        carry = 0f;
        dab(lastX, lastY, p, lastX, lastY);
    }

    void move(float x, float y, float p) {
        float[] c = toCanvas(x, y, !started);
        if (c == null) return;
        if (!started) {
            first(x, y, p);
            return;
        }
        float dx = c[0] - lastX, dy = c[1] - lastY;
        float length = (float) Math.hypot(dx, dy);
        float step = spacingPixels();
        float along = step - carry;
        float px = lastX, py = lastY;
        while (along <= length) {
            float t = along / length;
            float nx = lastX + dx * t, ny = lastY + dy * t;
            dab(nx, ny, p, px, py);
            px = nx;
            py = ny;
            along += step;
        }
        carry = length - (along - step);
        lastX = c[0];
        lastY = c[1];
    }

    /** The last segment, then the dirty rect into bounds (left, top, right, bottom). */
    void last(float x, float y, float p, int[] bounds) {
        move(x, y, p);
        bounds[0] = dirty.left;
        bounds[1] = dirty.top;
        bounds[2] = dirty.right;
        bounds[3] = dirty.bottom;
    }

    float[][] fan(float x, float y) {
        if (symmetry == 0L) return new float[][]{{x, y}};
        float[] points = GuideNatives.symmetryPoints(symmetry, x, y);
        float[][] out = new float[points.length / 2][];
        for (int i = 0; i < out.length; i++) out[i] = new float[]{points[2 * i], points[2 * i + 1]};
        return out;
    }

    void dab(float x, float y, float pressure, float fromX, float fromY) {
        float[][] points = fan(x, y);
        float[][] froms = fan(fromX, fromY);
        float diameter = number("stamp.size") * dynamic(number("pressure.size"), pressure);
        float flow = Math.min(1f, number("stamp.flow") * dynamic(number("pressure.flow"), pressure));
        String type = String.valueOf(brush("type"));
        boolean smear = type.equals("Smudge") || type.equals("Blend");
        for (int i = 0; i < points.length; i++) {
            float cx = points[i][0], cy = points[i][1];
            RectF box = new RectF(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
            Rect area = new Rect();
            box.roundOut(area);
            if (smear) {
                smear(froms[Math.min(i, froms.length - 1)], cx, cy, diameter, flow);
            } else {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setAlpha(Math.round((color >>> 24) * flow));
                new Canvas(updater.stroke).drawOval(box, paint);
                updater.update(area);
            }
            dirty.union(area);
        }
    }

    /** Smudge: the pixels under the previous dab are carried to the new one with alpha flow (alpha locked: within the layer's pixels). */
    void smear(float[] from, float cx, float cy, float diameter, float flow) {
        int size = Math.max(1, Math.round(diameter));
        int sx = Math.round(from[0] - diameter / 2), sy = Math.round(from[1] - diameter / 2);
        Bitmap patch = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas patchCanvas = new Canvas(patch);
        patchCanvas.drawBitmap(updater.result, -sx, -sy, null);
        Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        patchCanvas.drawOval(new RectF(0, 0, size, size), mask);
        Paint paint = new Paint();
        paint.setAlpha(Math.round(255 * flow));
        Canvas result = new Canvas(updater.result);
        int left = Math.round(cx - diameter / 2), top = Math.round(cy - diameter / 2);
        result.drawBitmap(patch, left, top, paint);
        patch.recycle();
        if (!updater.lockAlpha) return;
        // Alpha locked: the result times the layer's alpha.
        result.clipRect(left, top, left + size, top + size);
        result.drawBitmap(updater.layer, 0, 0, blending(BlendMode.DST_IN));
    }
}
