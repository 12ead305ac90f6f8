package layerediting;

import altezo.layerseditor.LayerEditingExtension;
import drawing.environment.BaseEnvironment;
import kotlin.jvm.internal.Reflection;

/** The layer options' extension of the environment, null while no layer's options are open. */
public final class LayerEditingSupport {
    private LayerEditingSupport() {
    }

    public static LayerEditingExtension getLayerEditingExtension(BaseEnvironment environment) {
        return (LayerEditingExtension) environment.extensions.getExtension(Reflection.getOrCreateKotlinClass(LayerEditingExtension.class));
    }
}
