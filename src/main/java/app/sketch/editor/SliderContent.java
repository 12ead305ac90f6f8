/*
 * Stores a title, modifier, action, four float values, four change callbacks and the caller's
 * change flags, then replays them into AppUtils.pressureSliders on each call. The composer comes
 * from the first argument, and the second is only null-checked.
 */
package app.sketch.editor;

import base.Unit;
import functions.Action0;
import functions.Function1;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import ui.Modifier;
import app.ui.AppUtils;

/**
 * Replays pressureSliders. The four values and the four change callbacks are positional pairs, so
 * value goes with onValueChange, secondValue with onSecondValueChange, and so on.
 */
public final class SliderContent implements Function2 {

    public final String title;

    public final Modifier modifier;

    public final Action0 action;

    public final float value;

    public final float secondValue;

    public final float thirdValue;

    public final float fourthValue;

    public final Function1 onValueChange;

    public final Function1 onSecondValueChange;

    public final Function1 onThirdValueChange;

    public final Function1 onFourthValueChange;

    /**
     * These are the caller's change flags, kept so they can be passed on when the call is
     * replayed.
     */
    public final int changed;

    public SliderContent(String str, Modifier modifier, Action0 action0, float f, float f2, float f3, float f4, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.title = str;
        this.modifier = modifier;
        this.action = action0;
        this.value = f;
        this.secondValue = f2;
        this.thirdValue = f3;
        this.fourthValue = f4;
        this.onValueChange = function1;
        this.onSecondValueChange = function12;
        this.onThirdValueChange = function13;
        this.onFourthValueChange = function14;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // Throws NullPointerException when p1 is null; its value is otherwise ignored.
        p1.getClass();
        // Bit 0 is forced on before the flags are passed, so a stored 6 becomes 7, and a stored 7
        // stays 7.
        int changed = ComposerKt.updateChangedFlags(this.changed | 1);
        // Each field is cast to the type pressureSliders takes. A modifier that is not n0.r_2, an
        // action that is not T9.a_2, a callback that is not T9.k, or a p0 that is not p_2 throws
        // ClassCastException here.
        AppUtils.pressureSliders(this.title, (n0.r_2) this.modifier, (T9.a_2) this.action, this.value, this.secondValue, this.thirdValue, this.fourthValue, (T9.k) this.onValueChange, (T9.k) this.onSecondValueChange, (T9.k) this.onThirdValueChange, (T9.k) this.onFourthValueChange, (app.sessions.coroutines.p_2) p0, changed);
        return Unit.INSTANCE;
    }
}
