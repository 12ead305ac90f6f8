package brushes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The drawings pager's controls (found nowhere in the first commit; written from its callers): the first commit's
 * ComposeContentLambda 0 over the page while visible (the back, delete, save, add-to-photos and share icons and the
 * edit button); it restarts through app.drawings.ui.ScaffoldContent.
 */
public final class MelveTiaRepository {
    private MelveTiaRepository() {
    }

    public static void Content(androidx.compose.ui.Modifier modifier, boolean visible, Function0 onEdit, Function0 onBack, Function0 onDelete,
            Function0 onSave, Function0 onAddToPhotos, Function0 onShare, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1370264213);
        app.drawings.ui.ComposeContentLambda controls = new app.drawings.ui.ComposeContentLambda(onEdit, onBack, onDelete, onSave, onAddToPhotos, onShare, 0);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, null, null, null,
                (Function3) i0.f_2.b(1524370211, controls, restart), restart, 0, 28);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.drawings.ui.ScaffoldContent((modifiers.Modifier) modifier, visible, (functions.Action0) onEdit, (functions.Action0) onBack,
                    (functions.Action0) onDelete, (functions.Action0) onSave, (functions.Action0) onAddToPhotos, (functions.Action0) onShare, changed));
        }
    }
}
