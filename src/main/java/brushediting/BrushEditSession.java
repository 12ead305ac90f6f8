package brushediting;

import com.dalnono.brushtool.model.Brush;

import kotlin.jvm.functions.Function0;

/**
 * A brush being edited in the brush editor: its own copy of the page's current brush, and the
 * action that applies the edited brush to the page (app.actions.ActionTask 28).
 */
public final class BrushEditSession {
    public final Brush brush;
    public final Function0 onApply;

    public BrushEditSession(Brush brush, Function0 onApply) {
        this.brush = brush;
        this.onApply = onApply;
    }
}
