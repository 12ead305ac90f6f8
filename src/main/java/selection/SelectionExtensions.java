package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.perspective.PerspectiveCardKt;
import app.ui.perspective.PerspectiveViewState;

import drawing.environment.EnvironmentHandler;

/** The perspective options card's host and its overlay (the shrinker merged them into this holder). */
public final class SelectionExtensions {
    private SelectionExtensions() {
    }

    /** The perspective card (ComposeController kind 3's content), its states following the page's perspective state. */
    public static void render(EnvironmentHandler handler, PerspectiveViewState state, Modifier modifier, Composer composer, int changed) {
        PerspectiveCardKt.PerspectiveCard(handler, state, modifier, composer, changed);
    }

    /** The card's overlay: picks the number of vanishing points (onSelect with 1, 2 or 3); onDismiss hides it. */
    public static void showOverlay(int changed, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, Composer composer) {
        PerspectiveCardKt.PointsOverlay(onDismiss, onSelect, composer, 0);
    }
}
