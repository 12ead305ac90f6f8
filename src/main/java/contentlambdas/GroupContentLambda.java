package contentlambdas;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeUi;

import java.util.List;

/** A card of BlendModeUi.blendModeList: one row (BlendModeUi.blendModeItem) per blend mode of the group; a tap picks it. */
public final class GroupContentLambda implements kotlin.jvm.functions.Function3 {
    public final List group;
    public final BlendMode selectedBlendMode;
    public final kotlin.jvm.functions.Function1 onBlendModeSelected;
    public final int kind;

    public GroupContentLambda(List group, BlendMode selectedBlendMode, kotlin.jvm.functions.Function1 onBlendModeSelected, int kind) {
        this.group = group;
        this.selectedBlendMode = selectedBlendMode;
        this.onBlendModeSelected = onBlendModeSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        a0.p_2 composer2 = (a0.p_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && composer2.B()) {
            composer2.P();
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : this.group) {
            BlendMode blendMode = (BlendMode) item;
            kotlin.jvm.functions.Function1 onSelected = this.onBlendModeSelected;
            BlendModeUi.blendModeItem(blendMode, blendMode == this.selectedBlendMode, n0.o_2.b, () -> {
                onSelected.invoke(blendMode);
                return kotlin.Unit.INSTANCE;
            }, composer2, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
