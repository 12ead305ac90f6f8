package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action bound to two values. Kind 28 (the drawing page's brush editor: the view model and the
 * edited brush) applies the edited brush to the page; it belongs to the brushes part, which fills
 * it when its brush engine classes are in the build.
 */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
