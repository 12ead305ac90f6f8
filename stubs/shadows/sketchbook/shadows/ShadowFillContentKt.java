/*
 * Each lookup goes through get, so an unknown or released handle throws IllegalStateException,
 * while releasing an unknown handle does nothing and the handle counter never reuses a value.
 */
package sketchbook.shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the fill natives (libfillext) behind altezo/fill/FillContentKt.kt: the fill content
 * is an immutable value (type, solid colour, start and end points, gradient nodes) held in a table
 * keyed by its handle. Every with* call returns a new handle; the caller destroys the old one.
 * Types: 0 Color, 1 LinearGradient, 2 RadialGradient (FillContent.Type.nativeCode).
 */
@Implements(className = "altezo.fill.FillContentKt", isInAndroidSdk = false)
public class ShadowFillContentKt {

    /** One fill content value. Node positions run 0..1 along the start-end line, kept in order. */
    public static final class Content {
        public final int type;
        public final int color;
        public final float startX, startY, endX, endY;
        public final float[] positions;
        public final int[] colors;

        Content(int type, int color, float startX, float startY, float endX, float endY,
                float[] positions, int[] colors) {
            this.type = type;
            this.color = color;
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.positions = positions;
            this.colors = colors;
        }

        /** The colour that this content paints at (x, y): the solid colour or the gradient there. */
        public int colorAt(float x, float y) {
            if (type == 0) return color;
            float t;
            float dx = endX - startX, dy = endY - startY;
            float len2 = dx * dx + dy * dy;
            if (type == 1) {
                t = len2 == 0f ? 0f : ((x - startX) * dx + (y - startY) * dy) / len2;
            } else {
                float r = (float) Math.sqrt(len2);
                float d = (float) Math.hypot(x - startX, y - startY);
                t = r == 0f ? 0f : d / r;
            }
            if (t <= positions[0]) return colors[0];
            int last = positions.length - 1;
            if (t >= positions[last]) return colors[last];
            for (int i = 0; i < last; i++) {
                if (t <= positions[i + 1]) {
                    float span = positions[i + 1] - positions[i];
                    float f = span == 0f ? 0f : (t - positions[i]) / span;
                    return lerpColor(colors[i], colors[i + 1], f);
                }
            }
            return colors[last];
        }
    }

    public static final ConcurrentHashMap<Long, Content> contents = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(0x5000);

    public static Content get(long handle) {
        Content c = contents.get(handle);
        if (c == null) throw new IllegalStateException("no fill content " + handle);
        return c;
    }

    private static long put(Content c) {
        long handle = nextHandle.incrementAndGet();
        contents.put(handle, c);
        return handle;
    }

    static int lerpColor(int a, int b, float f) {
        int ca = Math.round(((a >>> 24) & 255) + (((b >>> 24) & 255) - ((a >>> 24) & 255)) * f);
        int cr = Math.round(((a >> 16) & 255) + (((b >> 16) & 255) - ((a >> 16) & 255)) * f);
        int cg = Math.round(((a >> 8) & 255) + (((b >> 8) & 255) - ((a >> 8) & 255)) * f);
        int cb = Math.round((a & 255) + ((b & 255) - (a & 255)) * f);
        return (ca << 24) | (cr << 16) | (cg << 8) | cb;
    }

    /** A new content: solid black, two gradient nodes black (0) to white (1). */
    @Implementation
    protected static long nativeCreate(float startX, float startY, float endX, float endY) {
        return put(new Content(0, 0xFF000000, startX, startY, endX, endY,
                new float[]{0f, 1f}, new int[]{0xFF000000, 0xFFFFFFFF}));
    }

    @Implementation protected static int nativeGetColor(long p) { return get(p).color; }
    @Implementation protected static float nativeGetEndPointX(long p) { return get(p).endX; }
    @Implementation protected static float nativeGetEndPointY(long p) { return get(p).endY; }
    @Implementation protected static float nativeGetStartPointX(long p) { return get(p).startX; }
    @Implementation protected static float nativeGetStartPointY(long p) { return get(p).startY; }
    @Implementation protected static int nativeGetNodeColor(long p, int idx) { return get(p).colors[idx]; }
    @Implementation protected static float nativeGetNodePosition(long p, int idx) { return get(p).positions[idx]; }
    @Implementation protected static int nativeGetNodesCount(long p) { return get(p).positions.length; }
    @Implementation protected static int nativeGetType(long p) { return get(p).type; }

    @Implementation
    protected static void nativeRelease(long p) {
        contents.remove(p);
    }

    @Implementation
    protected static long nativeWithColor(long p, int color) {
        Content c = get(p);
        return put(new Content(c.type, color, c.startX, c.startY, c.endX, c.endY, c.positions, c.colors));
    }

    @Implementation
    protected static long nativeWithStartPoint(long p, float x, float y) {
        Content c = get(p);
        return put(new Content(c.type, c.color, x, y, c.endX, c.endY, c.positions, c.colors));
    }

    @Implementation
    protected static long nativeWithEndPoint(long p, float x, float y) {
        Content c = get(p);
        return put(new Content(c.type, c.color, c.startX, c.startY, x, y, c.positions, c.colors));
    }

    @Implementation
    protected static long nativeWithType(long p, int type) {
        Content c = get(p);
        if (type < 0 || type > 2) throw new IllegalArgumentException("type " + type);
        return put(new Content(type, c.color, c.startX, c.startY, c.endX, c.endY, c.positions, c.colors));
    }

    /** Inserts a node at idx, half-way between its neighbours (at an end: at that end). */
    @Implementation
    protected static long nativeWithNewNodeAt(long p, int idx, int nodeColor) {
        Content c = get(p);
        int n = c.positions.length;
        if (idx < 0 || idx > n) throw new IndexOutOfBoundsException("node " + idx);
        float before = idx > 0 ? c.positions[idx - 1] : 0f;
        float after = idx < n ? c.positions[idx] : 1f;
        List<Float> pos = new ArrayList<>();
        List<Integer> col = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (i == idx) { pos.add((before + after) / 2f); col.add(nodeColor); }
            pos.add(c.positions[i]);
            col.add(c.colors[i]);
        }
        if (idx == n) { pos.add((before + after) / 2f); col.add(nodeColor); }
        return put(new Content(c.type, c.color, c.startX, c.startY, c.endX, c.endY, toFloats(pos), toInts(col)));
    }

    @Implementation
    protected static long nativeWithNodeColor(long p, int idx, int nodeColor) {
        Content c = get(p);
        int[] colors = c.colors.clone();
        colors[idx] = nodeColor;
        return put(new Content(c.type, c.color, c.startX, c.startY, c.endX, c.endY, c.positions, colors));
    }

    @Implementation
    protected static long nativeWithNodePosition(long p, int idx, float position) {
        Content c = get(p);
        float[] positions = c.positions.clone();
        positions[idx] = Math.max(0f, Math.min(1f, position));
        return put(new Content(c.type, c.color, c.startX, c.startY, c.endX, c.endY, positions, c.colors));
    }

    @Implementation
    protected static long nativeWithoutTheNodeAt(long p, int idx) {
        Content c = get(p);
        int n = c.positions.length;
        float[] positions = new float[n - 1];
        int[] colors = new int[n - 1];
        for (int i = 0, j = 0; i < n; i++) {
            if (i == idx) continue;
            positions[j] = c.positions[i];
            colors[j++] = c.colors[i];
        }
        return put(new Content(c.type, c.color, c.startX, c.startY, c.endX, c.endY, positions, colors));
    }

    private static float[] toFloats(List<Float> l) {
        float[] a = new float[l.size()];
        for (int i = 0; i < a.length; i++) a[i] = l.get(i);
        return a;
    }

    private static int[] toInts(List<Integer> l) {
        int[] a = new int[l.size()];
        for (int i = 0; i < a.length; i++) a[i] = l.get(i);
        return a;
    }
}
