/*
 * Keeps the arguments of one d_2.d call and repeats that call with them when invoked. The first
 * invoke argument is the Composer and the second is ignored.
 */
package app.ui.components;

import core.Unit;

import app.path.ImageVector;
import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.RuntimeHelpers;
import ui.Modifier;

public final class ChipLambda implements Function2 {
    /**
     * Holds the vector icon handed to the constructor, passed on unchanged.
     */
    public final ImageVector painter;
    public final Action0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * changed has bit 0 set and goes through updateChangedFlags on each invoke, while flags is
     * passed on as the last argument unchanged.
     */
    public final int changed;
    public final int flags;

    public ChipLambda(ImageVector icon, Action0 onClick, Modifier modifier, boolean enabled, boolean selected, int i, int i2) {
        this.painter = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
        com.bumptech.glide.d_2.d(painter, onClick, modifier, enabled, selected, $composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
