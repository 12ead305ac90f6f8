/*
 * Replays one of two captured calls with a Composer. Variant 0 passes four strings and three
 * Action0 callbacks to J1_2.f. Variant 1 passes a BrushConfig, a CaltaZo, a Modifier and four
 * callbacks to ViewUtils.SelectedListContent. Both variants share the untyped slots first to
 * fourth, so each slot's type depends on the constructor that was used, and invoke casts it back.
 * Both branches set the low flag bit, pass the flags through ComposerKt.updateChangedFlags and
 * return Unit.INSTANCE.
 */
package app.ui.components;

import app.brush3.BrushConfig;
import app.brush3.CaltaZo;
import app.common.Unit;
import app.functions.Action0;
import app.functions.Function2;
import app.modifier.Modifier;
import app.platform.ViewUtils;
import com.google.android.gms.internal.measurement.J1_2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;

// Composable content for two call sites; the variant selects which constructor was used.
public final class DialogContentLambda implements Function2 {

    public final int flags;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Action0 onAction;
    public final Action0 onDismiss;
    public final Action0 onConfirm;

    /**
     * The onConfirm argument is stored in the onAction field and onAction in onConfirm. Because
     * invoke passes onAction, onDismiss and onConfirm, J1_2.f receives the callbacks in this
     * constructor's parameter order.
     */
    public DialogContentLambda(String headerText, String bodyText, String confirmText, String dismissText, Action0 onConfirm, Action0 onDismiss, Action0 onAction, int flags) {
        this.variant = 0;
        this.first = headerText;
        this.second = bodyText;
        this.third = confirmText;
        this.fourth = dismissText;
        this.onAction = onConfirm;
        this.onDismiss = onDismiss;
        this.onConfirm = onAction;
        this.flags = flags;
    }

    public DialogContentLambda(BrushConfig config, CaltaZo settings, Modifier modifier, Action0 onChange, Action0 onDuplicate, Action0 onEdit, Action0 onDelete, int flags) {
        this.variant = 1;
        this.first = config;
        this.second = settings;
        this.third = modifier;
        this.onAction = onChange;
        this.onDismiss = onDuplicate;
        this.onConfirm = onEdit;
        // onDelete is kept in the untyped fourth slot, which holds a string in variant 0, and
        // invoke casts it back to Action0.
        this.fourth = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the default branch, which casts the slots to the types of
        // the second constructor.
        switch (this.variant) {
            case 0: {
                J1_2.f((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.onAction, this.onDismiss, this.onConfirm, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            } default: {
                ViewUtils.SelectedListContent((BrushConfig) this.first, (CaltaZo) this.second, (Modifier) this.third, this.onAction, this.onDismiss, this.onConfirm, (Action0) this.fourth, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
