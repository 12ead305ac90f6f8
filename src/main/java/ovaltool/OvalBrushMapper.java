package ovaltool;

import com.dalnono.brushtool.model.Brush;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The brush events mapper that app.drawing.actions.ExtensionFactory kind 6 puts back when the oval
 * guide closes: it maps no brush (null), as the other guides' closing mappers do
 * (app.drawing.actions.BrushNoOp for the curve, perspective.BrushIgnoreCallback).
 */
public final class OvalBrushMapper implements Function1 {
    public static final OvalBrushMapper INSTANCE = new OvalBrushMapper();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Brush) value, "it");
        return null;
    }
}
