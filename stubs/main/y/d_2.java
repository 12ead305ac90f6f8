package y;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

/** androidx.compose.animation.core functions that R8 merged into one holder (y.d_2): m = spring(dampingRatio, stiffness, visibilityThreshold) with the defaults that mask picks. */
public final class d_2 {
    public static androidx.compose.animation.core.SpringSpec m(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring((defaults & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (defaults & 2) != 0 ? Spring.StiffnessMedium : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
