/*
 * Adapts StringResources.StampSection to a two-argument function. The editor state, four actions,
 * the modifier and the caller's change flags are stored at construction, and each call forwards
 * them with the composer from the first argument.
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

public final class StampSectionContent implements Function2 {

    public final BrushEditorState state;

    public final Action0 action;

    public final Action0 secondAction;

    public final Action0 thirdAction;

    public final Action0 fourthAction;

    public final Modifier modifier;

    /**
     * These are the caller's change flags, which are adjusted and passed on when invoke replays
     * the call.
     */
    public final int changed;

    public StampSectionContent(BrushEditorState brushEditorState, Action0 action0, Action0 action02, Action0 action03, Action0 action04, Modifier modifier, int i) {
        this.state = brushEditorState;
        this.action = action0;
        this.secondAction = action02;
        this.thirdAction = action03;
        this.fourthAction = action04;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // Throws NullPointerException when p1 is null; its value is otherwise ignored.
        p1.getClass();
        // Bit 0 is forced on, so a stored 0 yields flags derived from 1.
        int changed = ComposerKt.updateChangedFlags(this.changed | 1);
        // The four actions are passed in constructor order, so swapping arguments at construction
        // swaps which action each slot gets.
        StringResources.StampSection(this.state, this.action, this.secondAction, this.thirdAction, this.fourthAction, this.modifier, $composer, changed);
        return Unit.INSTANCE;
    }
}
