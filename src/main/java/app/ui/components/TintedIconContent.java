/*
 * Fills a card's column with a color picker. On first composition it remembers an opaque copy of
 * the color, then builds a width-capped modifier from the theme and passes the color, the
 * callbacks and the modifier to ColorPickerDialog.
 */
package app.ui.components;

import layout.PaddingKt;
import layout.SizeKt;

import app.compose.ColumnScopeInstance;

import material.ColorScheme;
import material.ColorSchemeKt;

import colordialog.ColorPickerDialogKt;

import functions.Function1;
import functions.Action0;
import functions.Content3;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerDefaults;
import core.Unit;
import graphics.Color;
import graphics.RectangleShapeKt;
import intrinsics.Intrinsics;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Card body for the color picker dialog. It sizes and backs the panel and hands the first color it
 * saw to ColorPickerDialog.
 */
public final class TintedIconContent implements Content3 {
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Action0 onClick;
    public final long color;

    public TintedIconContent(boolean enabled, Function1 onValueChange, Action0 onClick, long color) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScopeInstance Card = (ColumnScopeInstance) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Skips only when these bits equal 0x10 and the composer allows skipping.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(1878842782);
            Object it = $composer.rememberedValue();
            // Only the first composition finds the slot Empty. Later compositions keep the stored
            // Color, so later changes to the color field never reach the dialog.
            if (it == ComposerDefaults.Empty) {
                // Forces alpha to 1.0, so a color at alpha 0.5, for example, starts the dialog
                // fully opaque.
                long opaque = Color.copy(color, 1.0F, 0.0F, 0.0F, 0.0F, 14);
                Color rememberedColor = new Color(opaque);
                $composer.updateRememberedValue(rememberedColor);
                it = rememberedColor;
            }
            long initialColor = ((Color) it).a;
            // Closes the replace group around the remember slot before the modifier is built.
            $composer.end(false);
            // The width may grow to at most 360 and fills the available space up to that cap,
            // while the height follows the content. The scheme's n color and RectangleShape go to
            // a_2.a, and 12 padding is added at the end of the chain.
            Modifier modifier = PaddingKt.padding(androidx.compose.foundation.a_2.a(SizeKt.wrapContentHeight(SizeKt.widthIn(ModifierCompanion.INSTANCE,
                    0.0F, 360, 1).then(SizeKt.FillWholeMaxWidth)), ((X.M_2) $composer.consume(ColorSchemeKt.LocalColorScheme)).n, RectangleShapeKt.RectangleShape), 12);
            Action0 onClick = this.onClick;
            ColorPickerDialogKt.ColorPickerDialog(initialColor, enabled, onValueChange, modifier, onClick, $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
