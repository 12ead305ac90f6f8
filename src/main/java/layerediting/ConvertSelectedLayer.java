package layerediting;

import com.dalnono.layers_editor.actions.ConvertToDrawingLayer;
import drawing.BitmapLayer;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the selected layer to a drawing layer (the answer "convert" of the convert dialog): kind
 * 24 of the merged app.editor.actions.EnvironmentAction, whose other kinds are other parts'. The
 * layer is drawn into a new drawing layer at its place, as one undoable change (ConvertToDrawingLayer).
 */
public final class ConvertSelectedLayer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment executeOnEnvironment17 = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(executeOnEnvironment17, "$this$executeOnEnvironment");
        // Only a selected layer that is not already a BitmapLayer is converted. No selection, or a
        // bitmap layer, leaves the drawing untouched.
        if (DrawingEnvironmentKt.getSelectedLayer(executeOnEnvironment17) != null && !(DrawingEnvironmentKt.getSelectedLayer(executeOnEnvironment17) instanceof BitmapLayer)) {
            executeOnEnvironment17.state.dispatch(new ConvertToDrawingLayer(DrawingEnvironmentKt.indexOfSelectedLayer(executeOnEnvironment17)));
        }
        return Unit.INSTANCE;
    }
}
