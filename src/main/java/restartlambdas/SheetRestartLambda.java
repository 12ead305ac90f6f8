/*
 * Keeps the arguments of one BlendModeUi.blendModeSheet call so the Compose runtime can call it
 * again through invoke. Each restart repeats the same selected mode, modifier and both callbacks.
 * Dismissal and selection therefore still reach the handlers of the composition that created this
 * object.
 */
package restartlambdas;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeUi;

/** Restarts BlendModeUi.blendModeSheet with the arguments of its last composition. */
public final class SheetRestartLambda implements kotlin.jvm.functions.Function2 {
    public final BlendMode selectedBlendMode;
    public final n0.r_2 modifier;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final kotlin.jvm.functions.Function1 onBlendModeSelected;
    public final int changed;
    public final int kind;

    public SheetRestartLambda(BlendMode selectedBlendMode, n0.r_2 modifier, kotlin.jvm.functions.Function0 onDismissRequest,
            kotlin.jvm.functions.Function1 onBlendModeSelected, int changed, int kind) {
        this.selectedBlendMode = selectedBlendMode;
        this.modifier = modifier;
        this.onDismissRequest = onDismissRequest;
        this.onBlendModeSelected = onBlendModeSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Rather than the changed value handed to invoke, the saved flags are used with bit 0 set,
        // so Compose treats the restart as forced and does not skip the sheet. The sheet itself is
        // called with the composer that invoke receives.
        BlendModeUi.blendModeSheet(this.selectedBlendMode, this.modifier, this.onDismissRequest, this.onBlendModeSelected, (a0.p_2) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
