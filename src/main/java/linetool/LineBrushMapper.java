package linetool;

import com.dalnono.brushtool.model.Brush;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The brush events mapper that app.drawing.actions.ExtensionFactory kind 5 puts back when the line
 * guide closes: it maps no brush (null), as the other guides' closing mappers do
 * (app.drawing.actions.BrushNoOp for the curve, perspective.BrushIgnoreCallback).
 */
public final class LineBrushMapper implements Function1 {
    public static final LineBrushMapper INSTANCE = new LineBrushMapper();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Brush) value, "it");
        return null;
    }
}
