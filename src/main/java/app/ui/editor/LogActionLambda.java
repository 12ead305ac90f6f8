/*
 * No-argument callback that logs one event on the environment handler and then runs an action
 * through the renderer. Kind 0 ends text editing, kind 1 reports a grid size change, and every
 * other kind reports a grid alpha change. Each branch returns Unit.
 */
package app.ui.editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.callbacks.TextEditingSupport;

import app.drawing.RenderThreadHelpers;

import app.editor.EnvironmentActions;

import app.editor.actions.EnvironmentAction;

import grid.GridColorItem;

import drawing.environment.EnvironmentHandler;

/**
 * Logs the callback "disableTextEditing" (kind 0), "logGridSizeChange" (kind 1) or
 * "logGridAlphaChange" (other kinds) and runs the matching action on the renderer.
 */
public final class LogActionLambda implements T9.a_2 {

    public final int kind;
    public final EnvironmentHandler analytics;

    public LogActionLambda(EnvironmentHandler environmentHandler, int i) {
        this.kind = i;
        this.analytics = environmentHandler;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses EnvironmentActions with selector 4, while kinds 1 and above use
        // EnvironmentAction with selector 2 or 1.
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                EnvironmentHandler environmentHandler = analytics;
                int itemId = TextEditingSupport.TEXT_ITEM_ID;
                // A null handler throws here, so nothing is logged and no action is queued.
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("disableTextEditing");
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentActions(4));
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                EnvironmentHandler environmentHandler = analytics;
                int itemId = GridColorItem.ID;
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("logGridSizeChange");
                // Selector 2 is used for the size change; the alpha branch below passes 1 to the
                // same class.
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentAction(2));
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                EnvironmentHandler environmentHandler = analytics;
                int itemId = GridColorItem.ID;
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("logGridAlphaChange");
                // This branch catches every kind other than 0 and 1, so an unexpected kind also
                // logs an alpha change.
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentAction(1));
                return unit;
            }
        }
    }
}
