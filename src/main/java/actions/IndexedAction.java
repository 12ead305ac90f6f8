package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument lambda of the shrinker's merged lambda class; kind picks the body. Kind 26 (the
 * one used) is the "nothing to do" release callback of renderers that own nothing.
 */
public final class IndexedAction implements Function0 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
