/*
 * Captures every argument that IntUtils.ColorPickerContent needs: an offset, the shared color
 * state, the bounds state, the current page, the page list, an enabled flag and four callbacks.
 * Invoking it with a composer forwards the fields unchanged, with derived flags, and returns the
 * unit value. The fields are final, so every invocation renders with the same inputs.
 */
package app.colorpicker;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import base.UnitValue;

import boundsstate.BoundsState;

import colorstate.ColorSharedState;

import com.altezo.colorpicker.ColorPickerPage;

import java.util.List;

import panels.IntUtils;

import runtime.ComposeHelpers;
import runtime.Composer;

public final class ColorPickerContentLambda
implements BinaryFunction {
    public final long offset;
    public final ColorSharedState controller;
    public final BoundsState colors;
    public final ColorPickerPage page;
    public final List pages;
    public final boolean enabled;
    public final UnaryFunction onPageSelected;
    public final UnaryFunction onColorChanged;
    public final UnaryFunction onHueChanged;
    public final UnaryFunction onClick;
    public final int flags;

    public ColorPickerContentLambda(long offset, ColorSharedState controller, BoundsState colors, ColorPickerPage page, List pages, boolean enabled, UnaryFunction onPageSelected, UnaryFunction onColorChanged, UnaryFunction onHueChanged, UnaryFunction onClick, int flags) {
        this.offset = offset;
        this.controller = controller;
        this.colors = colors;
        this.page = page;
        this.pages = pages;
        this.enabled = enabled;
        this.onPageSelected = onPageSelected;
        this.onColorChanged = onColorChanged;
        this.onHueChanged = onHueChanged;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument passed in is unboxed and discarded. The flags are derived only from
        // the stored field with bit 1 forced on; for example, stored 6 becomes 7.
        int changedFlags = ComposeHelpers.updateChangedFlags(1 | this.flags);
        // Argument order must match the callee: the ten captured values come first, in constructor
        // order, then the composer and the flags.
        IntUtils.ColorPickerContent(this.offset, this.controller, this.colors, this.page, this.pages, (boolean)this.enabled, this.onPageSelected, this.onColorChanged, this.onHueChanged, this.onClick, composer, changedFlags);
        return UnitValue.instance;
    }
}
