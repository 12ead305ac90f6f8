package fc;

/** kotlin.UShort's companion under its shrunk name: a = MAX_VALUE (65535). */
public final class b_2 {
    public static final int a = 0xFFFF;
}
