/*
 * Renders three fixed pieces of dialog content through a two-argument invoke: kind 0 is the
 * feedback-consent title, kind 1 its body and any other kind a close icon. The text goes to o2_2.b
 * with a style read from the composer, and the icon to o0_2.a.
 */
package app.ui.composables;

import kotlin.Unit;

import X.T;
import X.o0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.p_2;

import com.dalnono.sketchbook.R;

import app.ui.helpers.SharedUtils;

import u0.v_2;

public final class DialogTextContent implements T9.n_2 {

    public static final DialogTextContent title = new DialogTextContent(0);

    public static final DialogTextContent body = new DialogTextContent(1);

    public static final DialogTextContent closeIcon = new DialogTextContent(2);

    public final int kind;

    public DialogTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Masking with 3 keeps the two low bits, and only 2 lets composer.B() route to
                // composer.P(): changed = 6 gives 2, while 3 always draws.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.feedback_consent_dialog_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((v2_2) composer.k(w2_2.a)).g, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The title and body differ only in the string resource and in the
                    // composer.k(w2_2.a) field passed as the style argument: g for the title, k_2
                    // for the body.
                    o2_2.b(a.a_2.W(R.string.feedback_consent_dialog_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((v2_2) composer.k(w2_2.a)).k_2, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    A0.f_2 icon = SharedUtils.getCloseIcon();
                    // The tint comes from v_2.b applied to composer.k(T.a).a with 0.3F, and the
                    // size modifier from c_2.i on n0.o_2.b with 24.
                    long tint = v_2.b(((v_2) composer.k(T.a)).a, 0.3F, 0.0F, 0.0F, 0.0F, 14);
                    o0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(n0.o_2.b, 24), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
