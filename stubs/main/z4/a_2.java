package z4;

import androidx.compose.material.icons.Icons;

/** Material icons (Rounded) whose getters R8 merged into one holder (z4.a_2); c = material-icons' cache of the Outlined.PushPin icon (built on first use by its caller). */
public final class a_2 {
    public static A0.f_2 c;

    /** Icons.Rounded.VisibilityOff */
    public static A0.f_2 B() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.VisibilityOffKt.getVisibilityOff(Icons.Rounded.INSTANCE);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content);
     * R8 dropped reverseLayout (false) and the default mask: a null or false argument takes the library's default, and the changed flags keep the
     * library's positions.
     */
    public static void e(F.a_2 columns, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        int mask = (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0) | 16 | (verticalArrangement == null ? 32 : 0)
                | (horizontalArrangement == null ? 64 : 0) | (flingBehavior == null ? 128 : 0) | (userScrollEnabled ? 0 : 256);
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns.real, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, true, content, composer, changed, mask);
    }
}
