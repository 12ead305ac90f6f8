package E;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** The alignment lambdas that R8 made of Arrangement.spacedBy(space, alignment): i places along Alignment.CenterHorizontally. */
public final class j_2 {
    public static final kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> i =
            (size, layoutDirection) -> Alignment.Companion.getCenterHorizontally().align(0, size, layoutDirection);
}
