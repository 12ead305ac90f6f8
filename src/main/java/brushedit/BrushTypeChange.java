package brushedit;

import com.dalnono.brushtool.model.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change of the selected brush (app.brushes2.BrushSlots.applyBrushChange runs it on a copy of the page's
 * brush). The first commit names only kind 3: the brush takes another type (the brushes panel's type toggle).
 */
public final class BrushTypeChange implements Function1 {
    public final int kind;
    public final Brush.Type type;

    public BrushTypeChange(int kind, Brush.Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object invoke(Object brush) {
        ((Brush) brush).setType(type);
        return Unit.INSTANCE;
    }
}
