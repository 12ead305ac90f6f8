/*
 * Saves the arguments of one c_2.b call, including a color packed into a long, and repeats that
 * call when invoked with a Composer as the first argument.
 */
package app.ui.components;

import core.Unit;

import functions.Action0;
import functions.Function1;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.RuntimeHelpers;

public final class ColoredBlockLambda implements Function2 {
    /**
     * A packed color kept as a raw long and passed through as is.
     */
    public final long color;
    public final Action0 onAction;
    public final Function1 content;
    public final boolean enabled;
    public final Action0 trailing;
    public final int changed;
    public final int flags;

    public ColoredBlockLambda(long color, Action0 onAction, Function1 content, boolean enabled, Action0 trailing, int i, int i2) {
        this.color = color;
        this.onAction = onAction;
        this.content = content;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // changed has bit 0 set before updateChangedFlags, while flags is passed through unchanged
        // as the last argument.
        int changedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
        com.bumptech.glide.c_2.b(color, onAction, content, enabled, trailing, $composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
