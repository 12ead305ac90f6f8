/*
 * Repeats one of three color-widget calls from stored arguments, chosen by kind: a color button, a
 * single swatch, or a row of swatches. amount is the long that every call uses. block and content
 * are held as Object and cast per kind, so they must match the kind or the casts throw. Every
 * branch sets bit 0 on the stored flags before updateChangedFlags.
 */
package app.ui.components;

import core.Unit;

import java.util.List;

import functions.Function1;
import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.RuntimeHelpers;
import app.ui.AppUtils;
import app.util3.ComposeColorUtils;
import graphics.Color;
import ui.Modifier;

public final class ThreeWayComposableLambda implements Function2 {
    public final int kind;
    public final long amount;
    public final Object block;
    public final Object content;
    public final int flags;

    /**
     * Always kind 0: block is the click action and content is the modifier.
     */
    public ThreeWayComposableLambda(long dimension, Action0 onClick, Modifier modifier, int i) {
        this.kind = 0;
        this.amount = dimension;
        this.block = onClick;
        this.content = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Action0 onClick = (Action0) block;
                Modifier modifier = (Modifier) content;
                Composer $composer = (Composer) p1;
                int changedFlags = RuntimeHelpers.updateChangedFlags(flags | 1);
                AppUtils.colorButton(amount, (T9.a_2) onClick, (n0.r_2) modifier, $composer, changedFlags);
                break;
            }
            case 1: {
                Color circleBackground = (Color) block;
                Modifier modifier2 = (Modifier) content;
                Composer $composer2 = (Composer) p1;
                int changedFlags2 = RuntimeHelpers.updateChangedFlags(flags | 1);
                com.bumptech.glide.d_2.ColorSwatch(circleBackground, amount, modifier2, $composer2, changedFlags2);
                break;
            }
            // Reached for any kind other than 0 or 1, and expects a List and a Function1.
            default: {
                List colors = (List) block;
                Function1 onColorSelected = (Function1) content;
                Composer $composer3 = (Composer) p1;
                int changedFlags3 = RuntimeHelpers.updateChangedFlags(flags | 1);
                ComposeColorUtils.ColorSwatchRow(colors, amount, onColorSelected, $composer3, changedFlags3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind comes from the last argument. Kind 1 expects block to be a Color and content a
     * Modifier. Any other value except 0 builds the swatch row.
     */
    public ThreeWayComposableLambda(Object onChange, long value, Object content, int i, int i2) {
        this.kind = i2;
        this.block = onChange;
        this.amount = value;
        this.content = content;
        this.flags = i;
    }
}
