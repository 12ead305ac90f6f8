package selectiontasks;

import app.drawing.ExtensionRegistry;
import app.platform.AppUtils;
import app.selection2.SelectionActions;
import app.selection.SelectionUtils;
import com.altezo.selection.SelectionExtension;
import drawing.BitmapLayer;
import drawing.Layer;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import extensions.ActiveExtensions;
import extensions.SelectionExtensions;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's selection commands on the render thread (the first commit's merged
 * app.editor.actions.EnvironmentAction kinds): 28 opens the selection tool on the selected drawing
 * layer ("enableSelection"); every other kind is the selection's undo.
 */
public final class SelectionAction implements Function1 {
    public final int kind;

    public SelectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment environment = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
        Unit unit = Unit.INSTANCE;
        if (this.kind == 28) {
            ActiveExtensions extensions = environment.extensions;
            // This only starts when no tool is open and the selected layer is a drawing layer.
            // Otherwise the call does nothing.
            if (!ExtensionRegistry.hasExtensionFor(extensions)) {
                Layer selectedLayer = DrawingEnvironmentKt.getSelectedLayer(environment);
                if (selectedLayer instanceof BitmapLayer) {
                    BitmapLayer layer = (BitmapLayer) selectedLayer;
                    // Closing the selection (deselect, or the mask taken for cut, copy and delete)
                    // takes the tool out of the environment, which releases it.
                    extensions.addExtension(() -> new SelectionExtension(layer, () -> {
                        extensions.removeExtension(JvmClassMappingKt.getKotlinClass(SelectionExtension.class));
                        // The selection bar hides (the first commit's onClosed, ProviderFactory's default kind).
                        app.brush.state.BrushViewModel uiData = AppUtils.currentUiData();
                        Intrinsics.checkNotNull(uiData);
                        uiData.taggedHolder.first.B(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, () -> Unit.INSTANCE));
                    SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(environment);
                    Intrinsics.checkNotNull(selectionExtension);
                    // The selection bar follows every change of the selection, and shows.
                    selectionExtension.getOnSelectionUpdate().getListeners().add(new SelectionActions(1));
                    SelectionUtils.syncSelectionState();
                    app.brush.state.BrushViewModel uiData = AppUtils.currentUiData();
                    Intrinsics.checkNotNull(uiData);
                    uiData.taggedHolder.first.B(Boolean.TRUE);
                }
            }
            return unit;
        }
        SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(environment);
        // Undo runs only when the selection tool is open and can undo.
        if (selectionExtension != null && selectionExtension.getCanUndo()) {
            selectionExtension.undo();
        }
        return unit;
    }
}
