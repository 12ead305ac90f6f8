package X;

/** androidx.compose.material3.CardElevation as X.V0_2.m makes it: a = the default elevation (Dp as float), the others the library's defaults, taken when the card is drawn. */
public final class D_2 {
    public final float a;

    public D_2(float defaultElevation) {
        a = defaultElevation;
    }
}
