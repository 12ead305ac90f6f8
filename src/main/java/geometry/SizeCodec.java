package geometry;

/** The origin offset that ComposeUtils.drawDefaultBitmap draws from (found nowhere under another name). */
public final class SizeCodec {
    public static final IntOffset origin = new IntOffset(0, 0);
}
