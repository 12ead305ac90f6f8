/*
 * Repeats one d_2.f call with the stored click handler, modifier, and enabled and selected flags.
 * It takes the Composer as the first invoke argument.
 */
package app.ui.components;

import core.Unit;

import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.RuntimeHelpers;
import ui.Modifier;

public final class IconButtonLambda implements Function2 {
    public final Action0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;

    public IconButtonLambda(Action0 onClick, Modifier modifier, boolean enabled, boolean selected, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The flags come from the constant 7 on every invoke. No stored field feeds them.
        int changedFlags = RuntimeHelpers.updateChangedFlags(7);
        com.bumptech.glide.d_2.f(onClick, modifier, enabled, selected, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
