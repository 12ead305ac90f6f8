/*
 * Stores one BlendModeUi.blendModeList call's arguments so the Compose runtime can rerun it
 * through invoke. The same selection, modifier and callback are replayed each time.
 */
package scopelambdas;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeUi;

/** Restarts BlendModeUi.blendModeList with the arguments of its last composition. */
public final class ListRestartLambda implements kotlin.jvm.functions.Function2 {
    public final BlendMode selectedBlendMode;
    public final n0.r_2 modifier;
    public final kotlin.jvm.functions.Function1 onBlendModeSelected;
    public final int changed;
    public final int kind;

    public ListRestartLambda(BlendMode selectedBlendMode, n0.r_2 modifier, kotlin.jvm.functions.Function1 onBlendModeSelected, int changed, int kind) {
        this.selectedBlendMode = selectedBlendMode;
        this.modifier = modifier;
        this.onBlendModeSelected = onBlendModeSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed is ignored. The saved flags are sent with bit 0 set,
        // which forces the list to recompose instead of skipping.
        BlendModeUi.blendModeList(this.selectedBlendMode, this.modifier, this.onBlendModeSelected, (a0.p_2) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
