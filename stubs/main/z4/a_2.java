package z4;

import androidx.compose.material.icons.Icons;

/** Material icons (Rounded) whose getters R8 merged into one holder (z4.a_2). */
public final class a_2 {
    /** Icons.Rounded.VisibilityOff */
    public static A0.f_2 B() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.VisibilityOffKt.getVisibilityOff(Icons.Rounded.INSTANCE);
    }
}
