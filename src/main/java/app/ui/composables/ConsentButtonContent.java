/*
 * Supplies the labels for eight dialog buttons through one three-argument invoke, with kind
 * picking the string resource. Kinds 0 and 1 give the feedback-consent confirm and cancel labels,
 * and kinds 2 to 7 give rate-us dialog labels. Unless the flags check routes to composer.P(), each
 * branch resolves its string through a.a_2.W, hands it to o2_2.b and returns Unit.
 */
package app.ui.composables;

import E.X_2;

import kotlin.Unit;

import X.M_2;
import X.N_2;
import X.o2_2;

import app.sessions.coroutines.p_2;

import com.dalnono.sketchbook.R;

public final class ConsentButtonContent implements T9.o_2 {

    /**
     * Each constant's kind must match the switch below; a kind above 7 falls to the default branch
     * and shows the rate-us feedback label.
     */
    public static final ConsentButtonContent feedbackConfirmButton = new ConsentButtonContent(0);

    public static final ConsentButtonContent feedbackCancelButton = new ConsentButtonContent(1);

    public static final ConsentButtonContent rateNotReallyButton = new ConsentButtonContent(2);

    public static final ConsentButtonContent rateYesButton = new ConsentButtonContent(3);

    public static final ConsentButtonContent rateRateButton = new ConsentButtonContent(4);

    public static final ConsentButtonContent rateFeedbackButton = new ConsentButtonContent(5);

    public static final ConsentButtonContent rateStoreButton = new ConsentButtonContent(6);

    public static final ConsentButtonContent rateFeedbackButtonAlt = new ConsentButtonContent(7);

    public final int kind;

    public ConsentButtonContent(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be an X_2, obj2 the composer and obj3 a Number carrying the flags; a wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        X_2 scope = (X_2) obj;
        p_2 composer = (p_2) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Masking with 0x11 keeps two bits, and only exactly 16 lets composer.B() decide:
                // changed = 0x10 gives 16, but 0x11 gives 17 and always draws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.feedback_consent_dialog_button_confirm, composer), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike kind 0, this branch passes composer.k(N_2.a).q as the third argument,
                    // and the final integer changes from 131070 to 131066 to match; kind 2 repeats
                    // this form.
                    o2_2.b(a.a_2.W(R.string.feedback_consent_dialog_button_cancel, composer), null, ((M_2) composer.k(N_2.a)).q,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.rate_us_dialog_hook_button_not_really, composer), null, ((M_2) composer.k(N_2.a)).q,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.rate_us_dialog_hook_button_yes, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.rate_us_dialog_rate_button_rate, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.rate_us_dialog_rate_button_feedback, composer), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Kind 6 reuses kind 4's label, and the default branch, covering kind 7, reuses kind
            // 5's, so rateStoreButton and rateFeedbackButtonAlt render the same text as
            // rateRateButton and rateFeedbackButton.
            case 6:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.rate_us_dialog_rate_button_rate, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.rate_us_dialog_rate_button_feedback, composer), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
