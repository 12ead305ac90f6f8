/*
 * A shared, stateless callback that rejects a null brush and otherwise returns null for any brush.
 */
package perspective;

import functions.Function1;

import runtime.Intrinsics;

import com.dalnono.brushtool.model.Brush;

public final class BrushIgnoreCallback implements Function1 {
    public static final BrushIgnoreCallback instance = new BrushIgnoreCallback();

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Brush) obj, "it");
        return null;
    }
}
