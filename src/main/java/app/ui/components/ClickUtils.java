/*
 * Holds the click timestamp shared by ClickThrottleAction and a helper that attaches a click
 * handler through a composed modifier.
 */
package app.ui.components;

import app.sessions.coroutines.CompositionLocal;

import app.drawing.tasks.ProviderFactory;
import app.drawings.ui.TrashMenuLambda;
import functions.Action0;
import intrinsics.Intrinsics;
import ui.ComposedModifierKt;
import ui.Modifier;

public abstract class ClickUtils {
    /**
     * Milliseconds from System.currentTimeMillis of the last accepted throttled click. It is 0
     * until the first click.
     */
    public static long lastClickTime;
    public static final CompositionLocal clickThrottle = new CompositionLocal(new ProviderFactory(4));

    public static Modifier clickable(Modifier $this$clickable, Action0 onClick) {
        Intrinsics.checkNotNullParameter($this$clickable, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Throws on a null receiver or callback. The per-composition factory is a TrashMenuLambda
        // of kind 1 that holds onClick.
        return ComposedModifierKt.composed($this$clickable, new TrashMenuLambda(1, onClick));
    }
}
