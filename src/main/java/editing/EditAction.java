/*
 * Adapts a no-argument action to a one-argument function: invoke ignores the point it is given,
 * runs the action once and returns Unit.
 */
package editing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 17: a guide's close icon tapped (app.gallery.navigation.LambdaDispatcher kind 9) closes it. */
public final class EditAction implements Function1 {
    public final int kind;
    public final Function0 action;

    public EditAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object point) {
        // The tapped point is never read.
        action.invoke();
        return Unit.INSTANCE;
    }
}
