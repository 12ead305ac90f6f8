package t0;

/** androidx.compose.ui.geometry.Rect under its shrunk name (stubs/remap.txt maps it; a/b/c/d = left/top/right/bottom, f() = width, c() = height). */
public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public float f() { return c - a; }
    public float c() { return d - b; }

    /** intersect */
    public d_2 g(d_2 other) {
        return new d_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }
}
