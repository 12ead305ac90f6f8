package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.BoxScopeInstance under its shrunk name: a = the instance, a(modifier, alignment) = align. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public n0.r_2 a(Modifier modifier, Alignment alignment) { return (n0.r_2) BoxScopeInstance.INSTANCE.align(modifier, alignment); }
}
