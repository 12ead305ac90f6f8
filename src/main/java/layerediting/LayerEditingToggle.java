package layerediting;

import altezo.layerseditor.LayerEditingExtension;
import app.layers.LayerSync;
import drawing.environment.BaseEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The layer options' switches: kinds 14 (alpha lock) and 15 (clip, the default) of the merged
 * app.editor.ToggleActions, whose other kinds are symmetry and text toggles of other parts.
 */
public final class LayerEditingToggle implements Function1 {
    public final int kind;
    public final boolean checked;

    public LayerEditingToggle(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 14:
                BaseEnvironment executeOnEnvironment15 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment15, "$this$executeOnEnvironment");
                // Lock alpha and clipping apply only while the layer editing extension is open. The
                // layer sync runs either way.
                LayerEditingExtension lockAlphaExtension = LayerEditingSupport.getLayerEditingExtension(executeOnEnvironment15);
                if (lockAlphaExtension != null) {
                    lockAlphaExtension.setLockAlpha(this.checked);
                }

                LayerSync.sync(executeOnEnvironment15);
                return Unit.INSTANCE;
            default:
                BaseEnvironment executeOnEnvironment16 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment16, "$this$executeOnEnvironment");
                LayerEditingExtension clipExtension = LayerEditingSupport.getLayerEditingExtension(executeOnEnvironment16);
                if (clipExtension != null) {
                    clipExtension.setClipped(this.checked);
                }

                LayerSync.sync(executeOnEnvironment16);
                return Unit.INSTANCE;
        }
    }
}
