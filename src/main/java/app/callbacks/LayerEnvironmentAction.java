package app.callbacks;

import altezo.layerseditor.LayerEditingExtension;
import com.dalnono.layers_editor.actions.ClearLayer;
import com.dalnono.layers_editor.actions.CopyLayer;
import com.dalnono.layers_editor.actions.MergeLayers;
import com.dalnono.layers_editor.actions.RemoveLayer;
import com.dalnono.layers_editor.actions.ToggleLayerVisibility;
import app.drawing.ExtensionRegistry;
import drawing.Drawing;
import drawing.Layer;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import extensions.ActiveExtensions;
import k6.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import layerediting.LayerEditingSupport;

import java.util.List;

/**
 * The layer kinds (8-14 and the default, clear) of the merged app.callbacks.EnvironmentAction, with
 * their bodies and numbers: that class merges text (0, 1), gallery (2-5) and brush (6) kinds whose
 * classes are not all in the build. The argument is a layer id (kind 9: a blend mode).
 */
public final class LayerEnvironmentAction implements Function1 {
    public final int actionId;
    public final String argument;

    public LayerEnvironmentAction(String argument, int actionId) {
        this.actionId = actionId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (actionId) {
            case 8: {
                BaseEnvironment environment = (BaseEnvironment) o;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                Drawing config = environment.config.drawing;
                ActiveExtensions extensions = environment.extensions;
                // When an extension is registered for this environment, nothing happens.
                if (ExtensionRegistry.hasExtensionFor(extensions)) {
                    return Unit.INSTANCE;
                }

                final Integer layerIdx = ListUtils.indexOfId(argument, config.layers);
                // An unknown layer id does nothing, so no task is queued and no flag is set.
                if (layerIdx != null) {
                    final int idx = layerIdx;
                    Layer layer = (Layer) config.layers.get(idx);
                    // (SwitchTask 10 with ActionTask 20: the extension, closed by deactivating its
                    // class; the page's layer options follow the open extension.)
                    extensions.addTask(() -> new LayerEditingExtension(layer, () -> {
                        environment.extensions.deactivate(Reflection.getOrCreateKotlinClass(LayerEditingExtension.class));
                        return Unit.INSTANCE;
                    }));

                    ((DrawingEnvironment) environment).renderer.refresh();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                LayerEditingExtension layerEditing = LayerEditingSupport.getLayerEditingExtension(environment);
                if (layerEditing != null) {
                    layerEditing.setBlendMode(argument);
                }

                // The drawing is refreshed even when no layer editing extension is present.
                ((DrawingEnvironment) environment).renderer.refresh();
                return Unit.INSTANCE;
            }
            case 10: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                Drawing config = environment.config.drawing;
                Integer index = ListUtils.indexOfId(argument, config.layers);
                // An id that matches no layer dispatches nothing.
                if (index != null) {
                    int i = index;
                    MergeLayers action = new MergeLayers(i);
                    environment.state.dispatch(action);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                List<Layer> layers = environment.config.drawing.layers;
                final Integer layerIndex = ListUtils.indexOfId(argument, layers);
                if (layerIndex != null) {
                    int index = layerIndex;
                    // The start and end indices are one apart.
                    CopyLayer action = new CopyLayer(index, index + 1);
                    environment.state.dispatch(action);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                Drawing config = environment.config.drawing;
                Integer index = ListUtils.indexOfId(argument, config.layers);
                if (index != null) {
                    int i = index;
                    RemoveLayer action = new RemoveLayer(i);
                    environment.state.dispatch(action);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                ConfigStore values = environment.values;
                Intrinsics.checkNotNullParameter(values, "<this>");
                final String id = argument;
                Intrinsics.checkNotNullParameter(id, "<set-?>");

                // The id is stored without checking that a layer has it.
                DrawingEnvironmentKt.selectedLayerIdProperty
                        .setValue(
                                values,
                                DrawingEnvironmentKt.delegatedProperties[1],
                                id
                        );

                return Unit.INSTANCE;
            }
            case 14: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                Drawing config = environment.config.drawing;
                Integer index = ListUtils.indexOfId(argument, config.layers);
                if (index != null) {
                    int i = index;
                    ToggleLayerVisibility action = new ToggleLayerVisibility(i);
                    environment.state.dispatch(action);
                }

                return Unit.INSTANCE;
            }
            default: {
                BaseEnvironment environment = (BaseEnvironment) o;

                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                List<Layer> layers = environment.config.drawing.layers;
                final Integer layerIndex = ListUtils.indexOfId(argument, layers);
                if (layerIndex != null) {
                    int i = layerIndex;
                    ClearLayer action = new ClearLayer(i);
                    environment.state.dispatch(action);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
