package selectiontasks;

import drawing.environment.BaseEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawing page's selection command on the render thread: 28 opens the selection tool on the
 * selected drawing layer ("enableSelection"). It belongs to the tools part, whose selection
 * extension (com.altezo.selection.SelectionExtension) is not in the build yet: it fills this kind
 * when it is.
 */
public final class SelectionAction implements Function1 {
    public final int kind;

    public SelectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseEnvironment) obj, "$this$executeOnEnvironment");
        return Unit.INSTANCE;
    }
}
