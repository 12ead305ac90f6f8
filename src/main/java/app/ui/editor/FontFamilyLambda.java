/*
 * Composable lambda that captures every argument of the font settings composable and passes them
 * on, in the same order, each time it is invoked.
 */
package app.ui.editor;

import kotlin.Unit;

import app.platform.ViewUtils;

import com.dalnono.rasm.model.Font;

/**
 * Recomposes the font settings composable with the captured arguments.
 */
public final class FontFamilyLambda implements T9.n_2 {
    public final int index;
    public final boolean bold;
    public final boolean italic;
    public final Font.Family fontFamily;
    public final T9.a_2 onAction;
    public final T9.a_2 onFocus;
    public final T9.a_2 onChange;
    public final T9.a_2 onDismiss;
    public final T9.k onCommit;
    public final T9.a_2 onSelect;
    public final n0.r_2 modifier;

    /**
     * The last parameter is accepted but not stored; invoke computes its own flags.
     */
    public FontFamilyLambda(int index, boolean bold, boolean italic, Font.Family fontFamily, T9.a_2 onAction, T9.a_2 onFocus, T9.a_2 onChange, T9.a_2 onDismiss, T9.k onCommit, T9.a_2 onSelect, n0.r_2 modifier, int changed) {
        this.index = index;
        this.bold = bold;
        this.italic = italic;
        this.fontFamily = fontFamily;
        this.onAction = onAction;
        this.onFocus = onFocus;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onCommit = onCommit;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is only checked for null through getClass(); it plays no part
        // in the flags.
        a0.p_2 composer = (a0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the fixed constant 12607489 through a0.d_2.W, not from the caller.
        int flags = a0.d_2.W(12607489);
        // Eleven parameters take two words of changed flags; the second (the modifier's) is left unknown.
        ViewUtils.FontSettings(index, bold, italic, fontFamily, onAction, onFocus, onChange, onDismiss, onCommit, onSelect, modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }

}
