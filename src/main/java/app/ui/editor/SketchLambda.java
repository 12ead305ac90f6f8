/*
 * Composable lambda with two uses that share the fields size, content and modifier. The
 * constructor overload picks the kind: the slider form stores a value callback, and the indicator
 * form stores a composable lambda. On invoke, content is cast back to the type its constructor
 * stored.
 */
package app.ui.editor;

import kotlin.Unit;

import app.platform.ViewUtils;

import app.util2.UiHelpers;

/**
 * Kind 0 recomposes the value slider, kind 1 the progress indicator.
 */
public final class SketchLambda implements T9.n_2 {

    public final int kind;
    public final float size;
    public final E9.e_2 content;
    public final n0.r_2 modifier;

    /**
     * The last argument is ignored and kind is always 1; content is stored through a cast to
     * E9.e_2.
     */
    public SketchLambda(n0.r_2 modifier, float size, i0.a_2 content, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.size = size;
        this.content = (E9.e_2) content;
    }

    /**
     * The last argument is ignored and kind is always 0; content holds the value-change callback.
     */
    public SketchLambda(float size, T9.k content, n0.r_2 modifier, int i) {
        this.kind = 0;
        this.size = size;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The cast cannot fail, because only the kind 0 constructor stores a T9.k here.
                T9.k onValueChange = (T9.k) this.content;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from the constant 385, and the incoming changed value is only
                // null-checked.
                int flags = a0.d_2.W(385);
                ViewUtils.ValueSlider(size, onValueChange, modifier, composer, flags);
                break;
            }
            default: {
                i0.a_2 lambda = (i0.a_2) this.content;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = a0.d_2.W(385);
                UiHelpers.ProgressIndicator(modifier, size, lambda, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
