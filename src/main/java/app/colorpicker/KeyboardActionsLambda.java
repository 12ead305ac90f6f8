/*
 * Handles a keyboard action on a text field holding a hex color. It clears focus, parses the
 * field's text, and then either reports the parsed color to onDone or, if parsing fails, rewrites
 * the text from the captured color. The enabled flag is passed both to parsing-related handling
 * and to formatting, so the two stay consistent.
 */
package app.colorpicker;

import app.function.UnaryFunction;

import app.ui.UiUtils;

import base.UnitValue;

import checks.NullChecks;

import focus.FocusManager;

import graphics.ColorValue;

import runtime.ObservableState;

import text.KeyboardActionScope;

public final class KeyboardActionsLambda
implements UnaryFunction {
    public final FocusManager focusManager;
    public final boolean enabled;
    public final UnaryFunction onDone;
    public final long color;
    public final ObservableState textState;

    public KeyboardActionsLambda(FocusManager focusManager, boolean enabled, UnaryFunction onDone, long color, ObservableState textState) {
        this.focusManager = focusManager;
        this.enabled = enabled;
        this.onDone = onDone;
        this.color = color;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is only null-checked; nothing on it is used afterwards.
        NullChecks.checkNotNullParameter((KeyboardActionScope)scope, "$this$KeyboardActions");
        FocusManager.clearFocus(this.focusManager);
        boolean enabled = this.enabled;
        ObservableState textState = this.textState;
        ColorValue parsedColor;
        // When enabled is true, the parsed result is used as is. Otherwise the result is copied
        // through ColorValue.copy before use.
        if (enabled) {
            parsedColor = UiUtils.parseHexColor((String)textState.getValue());
        } else {
            ColorValue hexColor = UiUtils.parseHexColor((String)textState.getValue());
            // A null result from parseHexColor marks unparseable text; it is passed on as null and
            // must not be copied.
            if (hexColor != null) {
                long packed = hexColor.packed;
                // Without the alpha option the parsed color is made fully opaque.
                long opaque = ColorValue.copy(packed, 1.0f, 0.0f, 0.0f, 0.0f, 14);
                parsedColor = new ColorValue(opaque);
            } else {
                parsedColor = null;
            }
        }
        // Only a non-null color reaches onDone, and in that case the text state is left exactly as
        // the user typed it.
        if (parsedColor != null) {
            this.onDone.invoke(parsedColor);
            return UnitValue.instance;
        }
        // On unparseable input, the field is reset to the captured color, formatted with the same
        // enabled flag that chose the parsing path.
        textState.setValue(UiUtils.formatHexColor(this.color, enabled));
        return UnitValue.instance;
    }
}
