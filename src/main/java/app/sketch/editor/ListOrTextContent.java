/*
 * Wraps one of two composable calls behind a single two-argument function, and the constructor
 * used decides which. The String constructor sets kind 0, and invoke then calls
 * AppUtils.PercentageSlider. The List constructor sets kind 1, and invoke then calls
 * ListUtils.ListSection. The same value, modifier and onChange fields serve both paths.
 */
package app.sketch.editor;

import base.Unit;
import functions.Function2;
import lists.ListUtils;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.ui.AppUtils;

import java.util.List;

public final class ListOrTextContent implements Function2 {

    /**
     * Only the constructors set this, to 0 or 1, and it is final, so a given instance always takes
     * the same branch.
     */
    public final int kind;

    /**
     * Holds a String for kind 0 or a List for kind 1, and invoke casts it back. If content and
     * kind disagree, the cast throws ClassCastException.
     */
    public final Object content;

    public final float value;

    public final n0.r_2 modifier;

    public final T9.k onChange;

    public ListOrTextContent(String str, float f, n0.r_2 modifier, T9.k function1, int i) {
        this.kind = 0;
        this.content = str;
        this.value = f;
        this.modifier = modifier;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any kind other than 0 falls to the list branch.
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                // This branch casts p0 to p_2 rather than Composer, so the caller must pass that
                // type here.
                app.sessions.coroutines.p_2 composer = (app.sessions.coroutines.p_2) p0;
                p1.getClass();
                // The forwarded flags are derived from 384 | 1, which is 385.
                int changed = ComposerKt.updateChangedFlags(384 | 1);
                AppUtils.PercentageSlider(str, this.value, this.modifier, this.onChange, composer, changed);
                return Unit.INSTANCE;
            default:
                List list = (List) this.content;
                Composer composer2 = (Composer) p0;
                p1.getClass();
                // Like the other branch, the flags come from a constant and not from p1.
                int changed2 = ComposerKt.updateChangedFlags(3073);
                ListUtils.ListSection(list, this.onChange, this.modifier, this.value, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ListOrTextContent(List list, T9.k function1, n0.r_2 modifier, float f, int i) {
        this.kind = 1;
        this.content = list;
        this.onChange = function1;
        this.modifier = modifier;
        this.value = f;
    }
}
