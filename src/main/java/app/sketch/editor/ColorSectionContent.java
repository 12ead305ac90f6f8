/*
 * Adapts StringResources.ColorSection to a two-argument function. The title, both actions, the
 * editor state and the modifier are stored at construction and forwarded on each call, together
 * with the composer taken from the first argument.
 */
package app.sketch.editor;

import base.Unit;
import app.brush3.BrushEditorState;
import common.StringResources;
import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import ui.Modifier;

public final class ColorSectionContent implements Function2 {

    public final String title;

    public final Action0 action;

    public final BrushEditorState state;

    public final Modifier modifier;

    public final Action0 secondAction;

    public ColorSectionContent(String str, Action0 action0, BrushEditorState brushEditorState, Modifier modifier, Action0 action02, int i) {
        this.title = str;
        this.action = action0;
        this.state = brushEditorState;
        this.modifier = modifier;
        this.secondAction = action02;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // Throws NullPointerException when p1 is null; beyond that check its value is not used.
        p1.getClass();
        // The flags come from the constant 3073, not from the caller, so every call forwards the
        // same value.
        int changed = ComposerKt.updateChangedFlags(3073);
        StringResources.ColorSection(this.title, this.action, this.state, this.modifier, this.secondAction, $composer, changed);
        return Unit.INSTANCE;
    }
}
