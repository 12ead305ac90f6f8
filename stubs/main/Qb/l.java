package Qb;

/** Library functions that R8 merged into one holder (Qb.l). */
public final class l {
    /** kotlin.io.ByteStreamsKt.readBytes */
    public static byte[] Q(java.io.InputStream input) { return kotlin.io.ByteStreamsKt.readBytes(input); }

    /** String.format of a two-argument message (an outlined format call) */
    public static String M(String format, Object first, Object second) { return String.format(format, first, second); }
}
