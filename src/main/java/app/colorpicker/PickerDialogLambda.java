/*
 * Holds the arguments for UiUtils.ColorPickerPanel: a color, an offset, the current and selected
 * pages, an expanded flag, page-click, change and dismiss callbacks, and a modifier. When invoked
 * with a composer, it forwards them all with derived flags and returns the unit value.
 */
package app.colorpicker;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.ui.UiUtils;

import base.UnitValue;

import com.altezo.colorpicker.ColorPickerPage;

import graphics.ColorValue;

import modifiers.Modifier;

import runtime.ComposeHelpers;
import runtime.Composer;

public final class PickerDialogLambda
implements BinaryFunction {
    /**
     * Held as a ColorValue object rather than the packed long that the sibling lambdas store.
     */
    public final ColorValue color;
    public final long offset;
    public final ColorPickerPage page;
    public final ColorPickerPage selectedPage;
    public final boolean expanded;
    public final NullaryFunction onPageClick;
    public final UnaryFunction onChange;
    public final NullaryFunction onDismiss;
    public final Modifier modifier;
    public final int flags;

    public PickerDialogLambda(ColorValue color, long offset, ColorPickerPage page, ColorPickerPage selectedPage, boolean expanded, NullaryFunction onPageClick, UnaryFunction onChange, NullaryFunction onDismiss, Modifier modifier, int flags) {
        this.color = color;
        this.offset = offset;
        this.page = page;
        this.selectedPage = selectedPage;
        this.expanded = expanded;
        this.onPageClick = onPageClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags passed on are the stored flags with bit 1 set; for example, stored 6 becomes 7
        // and stored 7 stays 7.
        int changedFlags = ComposeHelpers.updateChangedFlags(1 | this.flags);
        // Argument order must match the callee: the nine captured values first, then the composer
        // and the flags.
        UiUtils.ColorPickerPanel(this.color, this.offset, this.page, this.selectedPage, this.expanded, this.onPageClick, this.onChange, this.onDismiss, this.modifier, composer, changedFlags);
        return UnitValue.instance;
    }
}
