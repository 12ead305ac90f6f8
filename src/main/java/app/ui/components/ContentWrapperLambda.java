/*
 * Holds the arguments of one call to a.a_2.d (content, modifier, maxWidth, shape and flags) and
 * replays that call each time invoke runs, returning Unit.INSTANCE.
 */
package app.ui.components;

import app.common.Unit;
import app.compose.ComposableContent;
import app.functions.Action0;
import app.functions.Function2;
import app.modifier.Modifier;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;

public final class ContentWrapperLambda implements Function2 {

    public final int flags;
    public final Action0 content;
    public final Modifier modifier;
    public final float maxWidth;
    public final ComposableContent shape;

    public ContentWrapperLambda(Action0 content, Modifier modifier, float maxWidth, ComposableContent shape, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws, and the second is ignored. The
        // stored flags get their low bit set and pass through ComposerKt.updateChangedFlags on
        // every call.
        a.a_2.d(this.content, this.modifier, this.maxWidth, this.shape, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
