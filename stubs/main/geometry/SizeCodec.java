package geometry;

/** geometry.Offset's ZERO under the name ComposeUtils gives it (origin): stubs/remap.txt maps it. */
public final class SizeCodec {
    public static final IntOffset origin = new IntOffset(0, 0);
}
