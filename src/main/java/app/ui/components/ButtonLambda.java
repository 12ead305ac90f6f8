/*
 * Stores the arguments of one IconPainterButton call so that the call can run again later with the
 * same values. invoke takes the Composer from its first argument, ignores the second, and repeats
 * the call.
 */
package app.ui.components;

import core.Unit;

import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.RuntimeHelpers;
import painter.Painter;
import ui.Modifier;

public final class ButtonLambda implements Function2 {
    public final Painter icon;
    public final Action0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Bit flags from the first call. invoke sets bit 0 on them and passes the result through
     * updateChangedFlags before reusing them.
     */
    public final int flags;

    public ButtonLambda(Painter icon, Action0 onClick, Modifier modifier, boolean enabled, boolean selected, int i) {
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changedFlags = RuntimeHelpers.updateChangedFlags(flags | 1);
        // The (Object) casts change only the static type, not the value. Each field must already
        // hold an instance of the target type, or the cast throws ClassCastException.
        com.bumptech.glide.AppUtils.IconPainterButton((androidx.compose.ui.graphics.painter.Painter) (Object) icon, (kotlin.jvm.functions.Function0) (Object) onClick,
                (androidx.compose.ui.Modifier) (Object) modifier, enabled, selected, (androidx.compose.runtime.Composer) (Object) $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
