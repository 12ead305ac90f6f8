/*
 * Holds the arguments of one BlendModeUi.blendModeItem call so the Compose runtime can run that
 * call again through invoke. The fields are final, so every restart repeats the same blend mode,
 * selection, modifier and click handler, with only the composer being new.
 */
package restartlambdas;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeUi;

/** Restarts BlendModeUi.blendModeItem with the arguments of its last composition. */
public final class ItemRestartLambda implements kotlin.jvm.functions.Function2 {
    public final BlendMode blendMode;
    public final boolean isSelected;
    public final n0.r_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int kind;

    public ItemRestartLambda(BlendMode blendMode, boolean isSelected, n0.r_2 modifier, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this.blendMode = blendMode;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored. The stored flags get bit 0 set, which Compose
        // reads as a forced recomposition, and updateChangedFlags then prepares them for the call.
        // The Unit result only satisfies Function2's Object return.
        BlendModeUi.blendModeItem(this.blendMode, this.isSelected, this.modifier, this.onClick, (a0.p_2) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
