package transformtasks;

import app.drawing.ExtensionRegistry;
import app.galderio.LayerTransformationAttach;
import app.layer.ClickContent;
import app.layer.DragContent;
import app.drawing.RenderThreadHelpers;
import app.textediting.TextActions;
import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;
import drawing.environment.EnvironmentHandler;
import drawing.environment.BaseEnvironment;
import k6.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's transformation command on the render thread: 2 (a layer id, the page's
 * engine) opens the layer transformation tool on that layer (kind 2 of the merged
 * w8.ActionFunction): a drawing layer's (ClickContent) or an image layer's (DragContent); a text
 * layer opens its text editing (EnvironmentAction kind 1 = TextActions.edit).
 */
public final class TransformAction implements Function1 {
    public final int kind;
    public final String layerId;
    public final Object engine;

    public TransformAction(int kind, String layerId, Object engine) {
        this.kind = kind;
        this.layerId = layerId;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseEnvironment) obj, "$this$executeOnEnvironment");
        Drawing drawing = ((BaseEnvironment) obj).config.drawing;
        // Does nothing if a tool is open or the id is not found.
        if (!ExtensionRegistry.hasExtensionFor(((BaseEnvironment) obj).extensions)) {
            Integer idx = ListUtils.indexOfId(layerId, drawing.layers);
            if (idx != null) {
                int idxValue = idx.intValue();
                Layer layer = (Layer) drawing.layers.get(idxValue);
                if (layer instanceof BitmapLayer) {
                    LayerTransformationAttach.initLayerTransformation((BaseEnvironment) obj, new ClickContent(idxValue));
                } else if (layer instanceof ResourceLayer) {
                    LayerTransformationAttach.initLayerTransformation((BaseEnvironment) obj, new DragContent(idxValue));
                } else if (layer instanceof StudioLayer) {
                    ((EnvironmentHandler) engine).log("enableTextEditing", layerId);
                    RenderThreadHelpers.withRenderer((EnvironmentHandler) engine, env -> { TextActions.edit((BaseEnvironment) env, layerId); return Unit.INSTANCE; });
                }
            }
        }
        return Unit.INSTANCE;
    }
}
