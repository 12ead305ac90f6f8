package contentlambdas;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeUi;

/** The body of BlendModeUi.blendModeSheet's dialog: the blend-mode list (BlendModeUi.blendModeList) on a surface. */
public final class SheetContentLambda implements kotlin.jvm.functions.Function2 {
    public final BlendMode selectedBlendMode;
    public final kotlin.jvm.functions.Function1 onBlendModeSelected;

    public SheetContentLambda(BlendMode selectedBlendMode, kotlin.jvm.functions.Function1 onBlendModeSelected) {
        this.selectedBlendMode = selectedBlendMode;
        this.onBlendModeSelected = onBlendModeSelected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a0.p_2 composer2 = (a0.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
            return kotlin.Unit.INSTANCE;
        }
        BlendModeUi.blendModeList(this.selectedBlendMode, androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16), this.onBlendModeSelected, composer2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
