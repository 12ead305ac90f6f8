/*
 * Draws a Card at most 360 wide whose body is a remembered MenuItemContent built from the stored
 * title, size, selection flag and click action.
 */
package app.ui.components;

import layout.SizeKt;

import core.Unit;

import app.drawings.ui.MenuItemContent;

import material.CardKt;

import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import lambdas.ComposableLambdas;
import ui.Modifier;
import ui.ModifierCompanion;

public final class TitledCardLambda implements Function2 {
    public final String title;
    public final Float size;
    public final boolean selected;
    public final Action0 onClick;

    public TitledCardLambda(String title, Float size, boolean selected, Action0 onClick) {
        this.title = title;
        this.size = size;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Skips when the low two bits of the flags are 2 and the composer allows it.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // This sets only a maximum width; the minimum passed below is 0.
            float maxWidth = 360;
            Modifier modifier = SizeKt.widthIn(ModifierCompanion.INSTANCE, 0.0F, maxWidth, 1);
            boolean selected = this.selected;
            Action0 onClick = this.onClick;
            String title = this.title;
            Float size = this.size;
            // The fields are copied into locals and captured by MenuItemContent, which is
            // remembered under a fixed key so the card keeps one content slot across
            // recompositions.
            CardKt.Card(modifier, null, null, null, ComposableLambdas.rememberComposableLambda(-1957884053, new MenuItemContent(title, size, selected, onClick), $composer), $composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
