package s3;

import androidx.compose.material.icons.Icons;

/** Material icons (Rounded) whose getters R8 merged into one holder (s3.a_2). */
public final class a_2 {
    /** Icons.Rounded.LockOpen */
    public static A0.f_2 z() { return (A0.f_2) (Object) androidx.compose.material.icons.rounded.LockOpenKt.getLockOpen(Icons.Rounded.INSTANCE); }

    /** Icons.Rounded.Visibility */
    public static A0.f_2 B() { return (A0.f_2) (Object) androidx.compose.material.icons.rounded.VisibilityKt.getVisibility(Icons.Rounded.INSTANCE); }
}
