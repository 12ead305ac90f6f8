package actions;

import app.brushes2.BrushSlots;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushCopyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodels.DrawingViewModel;

/**
 * An action bound to two values. Kind 28 (the drawing page's brush editor: the view model and the
 * edited brush) applies the edited brush to the page and keeps it.
 */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (kind == 28) {
            DrawingViewModel viewModel = (DrawingViewModel) first;
            // A copy, so that edits made after this stay in the editor until the next apply.
            Brush brush = new Brush((Brush) second);
            // As the page's own brush changes go (app.brushes2.BrushSlots.applyBrushChange, then the first commit's
            // app.editor.ActionHandler 14 on the render thread): the brush tool draws with it from the next stroke on,
            // and its set keeps it (the sets are written when the drawing closes).
            BrushSlots.applyBrushChange(viewModel.engine, changed -> {
                BrushCopyKt.copyBrush((Brush) changed, brush);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
