package restart;

import app.ui.components.ComposeUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import runtime.UiComposer;

/**
 * The restart of a ComposeUtils dialog with the arguments it was called with, by kind: 4 renderMoveDialog, 5 renderCopyDialog
 * (items, the pick, onDismissRequest), 10 renderButtonGroup (firstAction, secondAction, onDismiss).
 */
public final class RestartDispatch implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartDispatch(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = a0.d_2.W(changed | 1);
        switch (kind) {
            case 4:
                ComposeUtils.renderMoveDialog(flags, (NullaryFunction) third, (UnaryFunction) second, (UiComposer) composer, (ArrayList) first);
                break;
            case 5:
                ComposeUtils.renderCopyDialog((List) first, (UnaryFunction) second, (NullaryFunction) third, (UiComposer) composer, flags);
                break;
            default:
                ComposeUtils.renderButtonGroup((NullaryFunction) first, (NullaryFunction) second, (NullaryFunction) third, (UiComposer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
