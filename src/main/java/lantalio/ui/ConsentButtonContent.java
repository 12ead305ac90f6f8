/*
 * Draws one button label, picked by kind, through a single invoke entry. Eight shared instances
 * fix kind 0 to 7, and the lambdas in ConsentDialogComposables and RateAppComposables wrap them.
 * invoke casts its three arguments, turns changed into an int and calls one helper. Each helper
 * either only calls composer.P(), when the change mask and composer.B() allow it, or looks up a
 * string resource through H_2.b0 and passes the text to o2_2.b.
 */
package lantalio.ui;

import D9.A_2;

import E.X_2;

import X.M_2;
import X.N_2;
import X.o2_2;

import a0.p_2;

import aa.H_2;

import com.dalnono.sketchbook.R;

import T9.k;

/**
 * Button label content; {@code kind} selects which label is drawn.
 */
public final class ConsentButtonContent implements S9.o_2
{
    /**
     * Each kind here matches a case in invoke. Kinds 4 and 6 show the same string resource, as do
     * kinds 5 and 7, yet they remain separate instances.
     */
    public static final ConsentButtonContent confirmButton = new ConsentButtonContent(0);
    public static final ConsentButtonContent cancelButton = new ConsentButtonContent(1);
    public static final ConsentButtonContent notReallyButton = new ConsentButtonContent(2);
    public static final ConsentButtonContent rateYesButton = new ConsentButtonContent(3);
    public static final ConsentButtonContent rateButton = new ConsentButtonContent(4);
    public static final ConsentButtonContent rateFeedbackButton = new ConsentButtonContent(5);
    public static final ConsentButtonContent rateButtonRate = new ConsentButtonContent(6);
    public static final ConsentButtonContent rateButtonFeedback = new ConsentButtonContent(7);

    public final int kind;

    public ConsentButtonContent(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object changed)
    {
        X_2 $this$Button1 = (X_2) $this$Button;
        p_2 composer1 = (p_2) composer;
        // changed may be any Number; its int value carries the bits each helper tests.
        int changed1 = ((Number) changed).intValue();
        // Kind 7 and any value outside 0 to 6 reach Button6.
        switch (kind)
        {
            case 0:
                Button1($this$Button1, composer1, changed1);
                break;
            case 1:
                TextButton($this$Button1, composer1, changed1);
                break;
            case 2:
                TextButton2($this$Button1, composer1, changed1);
                break;
            case 3:
                Button2($this$Button1, composer1, changed1);
                break;
            case 4:
                Button3($this$Button1, composer1, changed1);
                break;
            case 5:
                Button4($this$Button1, composer1, changed1);
                break;
            case 6:
                Button5($this$Button1, composer1, changed1);
                break;
            default:
                Button6($this$Button1, composer1, changed1);
                break;
        }
        return A_2.a;
    }

    /**
     * The test (changed & 17) == 16 needs bit 16 set and bit 1 clear. changed = 16 gives 16, so
     * composer1.B() is consulted. changed = 17 or 0 gives 17 or 0, so the label is always
     * produced. Every helper below uses the same test.
     */
    private static void Button1(X_2 $this$Button, p_2 composer, final int changed)
    {
        k.g($this$Button, "$this$Button");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.feedback_consent_dialog_button_confirm, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
        }
    }

    /**
     * Unlike the Button helpers, the cancel label passes ((M_2) composer1.k(N_2.a)).q as the third
     * argument and 131066 as the last. 131066 and 131070 differ only in the bit worth 4.
     */
    private static void TextButton(X_2 $this$TextButton, p_2 composer, final int changed)
    {
        k.g($this$TextButton, "$this$TextButton");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.feedback_consent_dialog_button_cancel, composer1);
            o2_2.b(textRes, null, ((M_2) composer1.k(N_2.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131066);
        }
    }

    /**
     * Same call shape as TextButton, with the rate dialog's not-really string.
     */
    private static void TextButton2(X_2 $this$TextButton, p_2 composer, final int changed)
    {
        k.g($this$TextButton, "$this$TextButton");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.rate_us_dialog_hook_button_not_really, composer1);
            o2_2.b(textRes, null, ((M_2) composer1.k(N_2.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131066);
        }
    }

    /**
     * Kind 3 label; same call shape as Button1 with another string.
     */
    private static void Button2(X_2 $this$Button, p_2 composer, final int changed)
    {
        k.g($this$Button, "$this$Button");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.rate_us_dialog_hook_button_yes, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
        }
    }

    /**
     * Kind 4; uses the same string as Button5, which serves kind 6.
     */
    private static void Button3(X_2 $this$Button, p_2 composer, final int changed)
    {
        k.g($this$Button, "$this$Button");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.rate_us_dialog_rate_button_rate, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
        }
    }

    /**
     * Kind 5; uses the same string as Button6, which serves kind 7.
     */
    private static void Button4(X_2 $this$Button, p_2 composer, final int changed)
    {
        k.g($this$Button, "$this$Button");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.rate_us_dialog_rate_button_feedback, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
        }
    }

    /**
     * Kind 6; its output is identical to Button3.
     */
    private static void Button5(X_2 $this$Button, p_2 composer, final int changed)
    {
        k.g($this$Button, "$this$Button");
        p_2 composer1 = composer;
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.rate_us_dialog_rate_button_rate, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
        }
    }

    /**
     * Reached for kind 7 and for any unmatched kind; its output is identical to Button4.
     */
    private static void Button6(X_2 $this$Button, p_2 composer, final int changed)
    {
        p_2 composer1 = composer;
        k.g($this$Button, "$this$Button");
        if (((changed & 17) == 16) && composer1.B())
            composer1.P();
        else {
            String textRes = H_2.b0(R.string.rate_us_dialog_rate_button_feedback, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
        }
    }

}
