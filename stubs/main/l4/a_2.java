package l4;

import androidx.compose.material.icons.Icons;

/** Material icons (Rounded) that R8 merged into one holder (l4.a_2): a getter, and the cache of an icon its callers build inline. */
public final class a_2 {
    /** the cached Icons.Rounded.AddToPhotos (built by its caller on first use) */
    public static A0.f_2 a_3;

    /** Icons.Rounded.Lock */
    public static A0.f_2 K() { return (A0.f_2) (Object) androidx.compose.material.icons.rounded.LockKt.getLock(Icons.Rounded.INSTANCE); }
    /** kotlin.math.roundToLong */
    public static long z(float value) { return kotlin.math.MathKt.roundToLong(value); }
    /** an unsigned long as a double (kotlin.UnsignedKt.ulongToDouble) */
    public static double l0(long value) { return kotlin.UnsignedKt.ulongToDouble(value); }
}
