/*
 * Draws an icon whose tint follows the selection and enabled state. The tint is the primary color
 * when selected and the surface-variant color otherwise, dimmed to 0.38 alpha when disabled.
 */
package app.ui.components;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.IconKt;

import core.Unit;

import app.sessions.coroutines.Composer;
import functions.Function2;
import graphics.Color;
import painter.Painter;

public final class DisabledTintContent implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Painter icon;

    public DisabledTintContent(boolean selected, boolean enabled, Painter icon) {
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Skips when the low two bits are 2 and the composer allows it. For example, a value of 2
        // skips, while 3 recomposes.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long color;
            if (selected) {
                // Each color read sits in its own replace group with a distinct key, so flipping
                // selected swaps whole groups instead of misaligning the slots.
                $composer.startReplaceGroup(-1303438056);
                color = ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1303375281);
                color = ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                $composer.end(false);
            }
            // For example, selected false and enabled false give onSurfaceVariant at alpha 0.38,
            // while enabled true keeps the scheme color as it is.
            long tint = !enabled ? Color.copy(color, 0.38F, 0.0F, 0.0F, 0.0F, 14) : color;
            // The icon is drawn with a null content description.
            IconKt.Icon(icon, null, null, tint, $composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
