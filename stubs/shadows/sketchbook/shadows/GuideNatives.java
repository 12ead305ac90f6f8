package sketchbook.shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the guide natives of libbrushtool: the symmetry (com.dalnono.brushtool.SymmetryKt)
 * and the touch-event mappers of the line, oval, curve, grid and perspective guides
 * (com.dalnono.brushtool.touch.mapper.LineEventMapperKt / GuideEventMappersKt). A create returns a
 * handle into this table; the brush engine's stand-in resolves it per touch:
 *
 *   float[] pts = GuideNatives.mapTouch(eventMapperPtr, x, y, first);   // 0..n points, x,y pairs
 *   float[] copies = GuideNatives.symmetryPoints(symmetryPtr, x, y);     // the point and its images
 *   int s = GuideNatives.symmetrySection(symmetryPtr, x, y);            // for the "clip" option
 *
 * Mappers work in surface (view) pixels, as the app builds them; the symmetry works in drawing
 * pixels (its origin is a drawing point). An unknown handle (0, or a mapper of another kind)
 * maps a point to itself and has no symmetry images.
 */
public final class GuideNatives {
    private GuideNatives() {
    }

    /** Maps one touch point; first is true for the stroke's first point. */
    public interface TouchMapper {
        float[] map(float x, float y, boolean first);
    }

    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    // Handles start high so they do not look like the small ids other stand-ins hand out.
    private static final AtomicLong next = new AtomicLong(0x6D0000L);

    public static long register(Object object) {
        long handle = next.incrementAndGet();
        handles.put(handle, object);
        return handle;
    }

    public static void release(long handle) {
        handles.remove(handle);
    }

    public static Object get(long handle) {
        return handles.get(handle);
    }

    public static float[] mapTouch(long mapperPtr, float x, float y, boolean first) {
        Object mapper = handles.get(mapperPtr);
        if (mapper instanceof TouchMapper) {
            return ((TouchMapper) mapper).map(x, y, first);
        }
        return new float[]{x, y};
    }

    public static float[] symmetryPoints(long symmetryPtr, float x, float y) {
        Object symmetry = handles.get(symmetryPtr);
        if (symmetry instanceof Symmetry) {
            return ((Symmetry) symmetry).points(x, y);
        }
        return new float[]{x, y};
    }

    public static int symmetrySection(long symmetryPtr, float x, float y) {
        Object symmetry = handles.get(symmetryPtr);
        return symmetry instanceof Symmetry ? ((Symmetry) symmetry).section(x, y) : 0;
    }

    // ---- symmetry ------------------------------------------------------------------------------

    /**
     * count sections around (cx, cy). Rotational: the point turned by every multiple of
     * 360/count. Mirror (count even): count/2 turns of the point and of its reflection in the axis
     * through the centre at offsetDegrees, so 2 sections are one mirror line, 4 are two.
     */
    public static final class Symmetry {
        final float cx;
        final float cy;
        final int count;
        final float offsetDegrees;
        final boolean rotational;

        public Symmetry(float cx, float cy, int count, float offsetDegrees, boolean rotational) {
            this.cx = cx;
            this.cy = cy;
            this.count = Math.max(1, count);
            this.offsetDegrees = offsetDegrees;
            this.rotational = rotational;
        }

        public float[] points(float x, float y) {
            int turns = rotational ? count : Math.max(1, count / 2);
            float[] out = new float[(rotational ? turns : 2 * turns) * 2];
            double dx = x - cx;
            double dy = y - cy;
            // Reflection in the axis at angle a: angle t becomes 2a - t.
            double a = Math.toRadians(offsetDegrees);
            double rx = dx * Math.cos(2 * a) + dy * Math.sin(2 * a);
            double ry = dx * Math.sin(2 * a) - dy * Math.cos(2 * a);
            int i = 0;
            for (int k = 0; k < turns; k++) {
                double t = 2 * Math.PI * k / turns;
                double c = Math.cos(t);
                double s = Math.sin(t);
                out[i++] = (float) (cx + dx * c - dy * s);
                out[i++] = (float) (cy + dx * s + dy * c);
                if (!rotational) {
                    out[i++] = (float) (cx + rx * c - ry * s);
                    out[i++] = (float) (cy + rx * s + ry * c);
                }
            }
            return out;
        }

        /** The section (0 until count) that holds the point, counted from the offset axis. */
        public int section(float x, float y) {
            double angle = Math.toDegrees(Math.atan2(y - cy, x - cx)) - offsetDegrees;
            angle = ((angle % 360) + 360) % 360;
            return Math.min(count - 1, (int) (angle / (360.0 / count)));
        }
    }

    // ---- straight line -------------------------------------------------------------------------

    /** The line through (x, y) with slope dy/dx (infinite: vertical); points go to their projection. */
    public static final class LineMapper implements TouchMapper {
        final float ox;
        final float oy;
        final float ux;
        final float uy;

        public LineMapper(float x, float y, float slope) {
            this.ox = x;
            this.oy = y;
            if (Float.isInfinite(slope) || Float.isNaN(slope)) {
                ux = 0f;
                uy = 1f;
            } else {
                float length = (float) Math.hypot(1, slope);
                ux = 1f / length;
                uy = slope / length;
            }
        }

        @Override
        public float[] map(float x, float y, boolean first) {
            float t = (x - ox) * ux + (y - oy) * uy;
            return new float[]{ox + t * ux, oy + t * uy};
        }
    }

    // ---- oval ----------------------------------------------------------------------------------

    /**
     * The ellipse with centre (cx, cy), semi-axes a and b, turned by rotation radians. A point goes
     * to the ellipse point at its angle around the centre; between two points the stroke follows
     * the arc the short way, a point every step pixels.
     */
    public static final class OvalMapper implements TouchMapper {
        final float cx;
        final float cy;
        final float a;
        final float b;
        final float cos;
        final float sin;
        final float step;
        double lastTheta = Double.NaN;

        public OvalMapper(float cx, float cy, float a, float b, float rotation, float step) {
            this.cx = cx;
            this.cy = cy;
            this.a = a;
            this.b = b;
            this.cos = (float) Math.cos(rotation);
            this.sin = (float) Math.sin(rotation);
            this.step = step > 0 ? step : 1f;
        }

        double thetaOf(float x, float y) {
            float dx = x - cx;
            float dy = y - cy;
            float lx = dx * cos + dy * sin;
            float ly = -dx * sin + dy * cos;
            return Math.atan2(ly / b, lx / a);
        }

        void put(List<Float> out, double theta) {
            float lx = (float) (a * Math.cos(theta));
            float ly = (float) (b * Math.sin(theta));
            out.add(cx + lx * cos - ly * sin);
            out.add(cy + lx * sin + ly * cos);
        }

        @Override
        public float[] map(float x, float y, boolean first) {
            double theta = thetaOf(x, y);
            List<Float> out = new ArrayList<>();
            if (!first && !Double.isNaN(lastTheta)) {
                double delta = theta - lastTheta;
                delta = Math.atan2(Math.sin(delta), Math.cos(delta));
                double arc = Math.abs(delta) * Math.max(a, b);
                int n = (int) Math.floor(arc / step);
                for (int i = 1; i <= n; i++) {
                    put(out, lastTheta + delta * i / (n + 1));
                }
            }
            put(out, theta);
            lastTheta = theta;
            return toArray(out);
        }
    }

    // ---- quadratic curve -----------------------------------------------------------------------

    /**
     * The quadratic Bezier from (x0, y0) through the control (x1, y1) to (x2, y2). A point goes to
     * the curve's nearest point; between two points the stroke follows the curve, a point every step
     * pixels.
     */
    public static final class CurveMapper implements TouchMapper {
        final float x0, y0, x1, y1, x2, y2;
        final float step;
        float lastT = Float.NaN;

        public CurveMapper(float x0, float y0, float x1, float y1, float x2, float y2, float step) {
            this.x0 = x0;
            this.y0 = y0;
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.step = step > 0 ? step : 1f;
        }

        float xAt(float t) {
            return (1 - t) * (1 - t) * x0 + 2 * t * (1 - t) * x1 + t * t * x2;
        }

        float yAt(float t) {
            return (1 - t) * (1 - t) * y0 + 2 * t * (1 - t) * y1 + t * t * y2;
        }

        float nearestT(float x, float y) {
            // A coarse scan, then a finer one around the best sample.
            int samples = 200;
            float best = 0f;
            float bestDistance = Float.MAX_VALUE;
            for (int i = 0; i <= samples; i++) {
                float t = i / (float) samples;
                float d = sq(xAt(t) - x) + sq(yAt(t) - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = t;
                }
            }
            float from = Math.max(0f, best - 1f / samples);
            float to = Math.min(1f, best + 1f / samples);
            for (int i = 0; i <= 50; i++) {
                float t = from + (to - from) * i / 50f;
                float d = sq(xAt(t) - x) + sq(yAt(t) - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = t;
                }
            }
            return best;
        }

        @Override
        public float[] map(float x, float y, boolean first) {
            float t = nearestT(x, y);
            List<Float> out = new ArrayList<>();
            if (!first && !Float.isNaN(lastT)) {
                float length = (float) Math.hypot(xAt(t) - xAt(lastT), yAt(t) - yAt(lastT));
                int n = (int) Math.floor(length / step);
                for (int i = 1; i <= n; i++) {
                    float u = lastT + (t - lastT) * i / (n + 1);
                    out.add(xAt(u));
                    out.add(yAt(u));
                }
            }
            out.add(xAt(t));
            out.add(yAt(t));
            lastT = t;
            return toArray(out);
        }
    }

    // ---- grid and perspective: a stroke keeps one of a few directions ---------------------------

    /**
     * A stroke that stays on the straight line through its first point in one of the allowed
     * directions: the one nearest to the way it first moved, once it has moved 8 dp. Until then
     * it stays at its first point.
     */
    abstract static class DirectionSnap implements TouchMapper {
        final float threshold;
        float sx;
        float sy;
        float ux = Float.NaN;
        float uy = Float.NaN;

        /** The screen transformation (drawing -> view) and its inverse: touches come in view pixels. */
        final android.graphics.Matrix toView = new android.graphics.Matrix();
        final android.graphics.Matrix toDrawing = new android.graphics.Matrix();

        /** 8 dp on the screen, in canvas pixels: 8 * density / the screen matrix's scale. */
        DirectionSnap(float density, float[] matrix) {
            float scale = matrix == null ? 1f : (float) Math.hypot(matrix[0], matrix[3]);
            this.threshold = 8f * (density > 0 ? density : 1f) / (scale > 0f ? scale : 1f);
            if (matrix != null && matrix.length == 9) {
                toView.setValues(matrix);
                toView.invert(toDrawing);
            }
        }

        /** Directions (unit vectors, x,y pairs) the stroke from (sx, sy) may take. */
        abstract float[] directions(float sx, float sy);

        /** The touch (view pixels) snapped in the drawing, back in view pixels. */
        @Override
        public float[] map(float x, float y, boolean first) {
            float[] p = {x, y};
            toDrawing.mapPoints(p);
            p = snap(p[0], p[1], first);
            toView.mapPoints(p);
            return p;
        }

        float[] snap(float x, float y, boolean first) {
            if (first) {
                sx = x;
                sy = y;
                ux = Float.NaN;
                return new float[]{x, y};
            }
            if (Float.isNaN(ux)) {
                float dx = x - sx;
                float dy = y - sy;
                float length = (float) Math.hypot(dx, dy);
                if (length < threshold) {
                    return new float[]{sx, sy};
                }
                float[] candidates = directions(sx, sy);
                float best = -1f;
                for (int i = 0; i + 1 < candidates.length; i += 2) {
                    float cos = Math.abs(dx * candidates[i] + dy * candidates[i + 1]) / length;
                    if (cos > best) {
                        best = cos;
                        ux = candidates[i];
                        uy = candidates[i + 1];
                    }
                }
                if (Float.isNaN(ux)) {
                    return new float[]{x, y};
                }
            }
            float t = (x - sx) * ux + (y - sy) * uy;
            return new float[]{sx + t * ux, sy + t * uy};
        }
    }

    /**
     * Grid lines run at the four angles (degrees, in the drawing) turned by the grid's rotation; the
     * stroke snaps in canvas (drawing) pixels, through the screen transformation.
     */
    public static final class GridMapper extends DirectionSnap {
        final float[] directions;

        public GridMapper(float a0, float a1, float a2, float a3, float rotation, float[] matrix, float density) {
            super(density, matrix);
            float[] angles = {a0, a1, a2, a3};
            directions = new float[8];
            for (int i = 0; i < 4; i++) {
                double radians = Math.toRadians(angles[i] + rotation);
                directions[2 * i] = (float) Math.cos(radians);
                directions[2 * i + 1] = (float) Math.sin(radians);
            }
        }

        @Override
        float[] directions(float sx, float sy) {
            return directions;
        }
    }

    /**
     * Perspective with vanishing points (drawing points; the stroke snaps in canvas pixels): one
     * point (A) for pointsCount 1, two (B, C) for 2, all three for 3. A stroke runs towards one of
     * them; with one point it may also run along the horizon (turned by rotation degrees) or upright,
     * with two points upright to their horizon.
     */
    public static final class PerspectiveMapper extends DirectionSnap {
        final float[] points;
        final int count;
        final float[] fixed;

        public PerspectiveMapper(float[] drawingPoints, int pointsCount, float rotation, float[] matrix, float density) {
            super(density, matrix);
            count = Math.max(0, Math.min(3, pointsCount));
            int first = count == 2 ? 1 : 0;
            points = new float[count * 2];
            for (int i = 0; i < count; i++) {
                points[2 * i] = drawingPoints[2 * (first + i)];
                points[2 * i + 1] = drawingPoints[2 * (first + i) + 1];
            }
            if (count == 1) {
                double radians = Math.toRadians(rotation);
                fixed = new float[]{(float) Math.cos(radians), (float) Math.sin(radians), (float) -Math.sin(radians), (float) Math.cos(radians)};
            } else if (count == 2) {
                float hx = points[2] - points[0];
                float hy = points[3] - points[1];
                float length = (float) Math.hypot(hx, hy);
                fixed = length == 0f ? new float[0] : new float[]{-hy / length, hx / length};
            } else {
                fixed = new float[0];
            }
        }

        @Override
        float[] directions(float sx, float sy) {
            List<Float> out = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                float dx = points[2 * i] - sx;
                float dy = points[2 * i + 1] - sy;
                float length = (float) Math.hypot(dx, dy);
                if (length > 0f) {
                    out.add(dx / length);
                    out.add(dy / length);
                }
            }
            for (float f : fixed) {
                out.add(f);
            }
            return toArray(out);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The 3x3 values of a matrix of the Skia stand-in (SkiaHandles), or null when there is none. */
    static float[] matrixValues(long matrixPtr) {
        android.graphics.Matrix matrix = matrixPtr == 0L ? null : SkiaHandles.get(matrixPtr);
        if (matrix == null) {
            return null;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    static float sq(float v) {
        return v * v;
    }

    static float[] toArray(List<Float> values) {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }
}
