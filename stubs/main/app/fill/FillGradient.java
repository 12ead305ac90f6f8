package app.fill;

/**
 * The boxed altezo.fill.FillContent (a value class) under the name app/fill/NodeLayout gives it:
 * stubs/remap.txt maps it, and packed reads its native pointer (getNativePtr).
 */
public final class FillGradient {
    public long packed;
}
