package common;

/**
 * Composables of the new-drawing card whose bodies are not in the first commit, written from their callers: the card's
 * header (app.sketchbook.ui.CardGridLambda kind 0 calls it, FlagLambda kind 1 restarts it) and the dialog that holds the
 * card (SizeLambda kind 1 restarts it).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The card's header (app.platform.ViewUtils.NewDrawingHeader): its title, back to the sizes (onClick) while the custom
     * size form shows (expanded), and close (action).
     */
    public static void CanvasSizeSection(int changed, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 action,
            a0.p_2 composer, boolean expanded) {
        composer.W(-1250409178);
        int dirty = changed | (composer.g(expanded) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            app.platform.ViewUtils.NewDrawingHeader(expanded, onClick, action, composer, dirty & 0x3fe);
        }
        a0.j0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.sketchbook.ui.FlagLambda(expanded, onClick, action, changed, 1);
        }
    }

    /**
     * The new-drawing dialog: the first commit's card (app.sketchbook.ui.CardGridHost) in a dialog, its custom sizes up to
     * maxSize; onSelect takes the chosen size (a geometry.Size2).
     */
    public static void SizeSelectionDialog(int maxSize, int changed, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSelect, a0.p_2 composer) {
        composer.W(1069851578);
        int dirty = changed | (composer.d(maxSize) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            a.a_2.d(onDismiss, null, 0, i0.f_2.b(-1417237206, new app.sketchbook.ui.CardGridHost(maxSize, (T9.a_2) onDismiss, (T9.k) onSelect),
                    composer), composer, (dirty >> 3) & 0xe);
        }
        a0.j0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.sketchbook.ui.SizeLambda(maxSize, onSelect, onDismiss, changed);
        }
    }
}
