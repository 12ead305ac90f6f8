/*
 * Wraps one channel slider as a two-argument composable callback. invoke takes the composer from
 * its first argument and ignores the second. It passes the stored channel letter, value, label,
 * change callback and modifier to MotionKt.channelSliderItem and returns Unit.
 */
package app.color;

import core.Unit;

import functions.Function1;
import functions.Function2;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;

import app.ui.motion.MotionKt;

import ui.Modifier;

public final class ChannelSliderItem implements Function2 {
    public final char channel;
    public final float value;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;

    public ChannelSliderItem(char c2, float f2, String string, Function1 function1, Modifier modifier, int n2) {
        this.channel = c2;
        this.value = f2;
        this.label = string;
        this.onValueChange = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer)object;
        // The flags come from ComposerKt.compositionKey(24583) rather than from the caller's
        // second argument.
        int changedFlags = ComposerKt.compositionKey(24583);
        MotionKt.channelSliderItem(this.channel, this.value, this.label, this.onValueChange, this.modifier, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
