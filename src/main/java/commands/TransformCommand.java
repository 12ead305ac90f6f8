package commands;

import altezo.layertransformation.LayerTransformationExtension;
import app.platform.AppUtils;
import drawing.environment.BaseEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The transformation bar's commands on the render thread (the bar's ToolbarClickListener numbers
 * them 13-19): kinds 16-22 of the merged app.editor.actions.EnvironmentAction, which stays out of
 * the build. Each does nothing while no layer transformation is open.
 */
public final class TransformCommand implements Function1 {
    public final int kind;

    public TransformCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseEnvironment executeOnEnvironment = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(executeOnEnvironment, "$this$executeOnEnvironment");
        LayerTransformationExtension layerTransformationExtension = AppUtils.getLayerTransformationExtension(executeOnEnvironment);
        if (layerTransformationExtension == null) {
            return unit;
        }
        switch (this.kind) {
            case 13:
                layerTransformationExtension.fit();
                return unit;
            case 14:
                layerTransformationExtension.flipVertically();
                return unit;
            case 15:
                layerTransformationExtension.close();
                return unit;
            case 16:
                layerTransformationExtension.rotate90();
                return unit;
            case 17:
                // The redo and undo branches only call through when the matching can-flag is set,
                // so pressing them with no history does nothing.
                if (layerTransformationExtension.getCanRedo()) {
                    layerTransformationExtension.redo();
                }
                return unit;
            case 18:
                layerTransformationExtension.flipHorizontally();
                return unit;
            default:
                if (layerTransformationExtension.getCanUndo()) {
                    layerTransformationExtension.undo();
                }
                return unit;
        }
    }
}
