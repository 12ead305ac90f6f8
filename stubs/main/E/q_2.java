package E;

/** androidx.compose.foundation.layout.BoxKt under its shrunk name: e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class q_2 {
    public static K0.H_2 e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return (K0.H_2) (Object) androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a box with no content */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
