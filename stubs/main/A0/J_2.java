package A0;

/** androidx.compose.ui.graphics.PathFillType under its shrunk name: a = NonZero (its packed value). */
public final class J_2 {
    public static final int a = 0;
}
