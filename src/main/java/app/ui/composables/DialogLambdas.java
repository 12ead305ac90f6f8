/*
 * Holds seven i0.a_2 instances for the rate-us dialog, each built once at class initialization
 * around a shared constant with its own fixed integer.
 */
package app.ui.composables;

public abstract class DialogLambdas {

    public static final i0.a_2 notReallyButtonContent = new i0.a_2(43179653, ConsentButtonContent.rateNotReallyButton, false);

    public static final i0.a_2 yesButtonContent = new i0.a_2(-1239599112, ConsentButtonContent.rateYesButton, false);

    public static final i0.a_2 rateButtonContent = new i0.a_2(-438308974, ConsentButtonContent.rateRateButton, false);

    public static final i0.a_2 feedbackButtonContent = new i0.a_2(1920662427, ConsentButtonContent.rateFeedbackButton, false);

    public static final i0.a_2 storeRateButtonContent = new i0.a_2(1785001622, ConsentButtonContent.rateStoreButton, false);

    public static final i0.a_2 storeFeedbackButtonContent = new i0.a_2(-770107859, ConsentButtonContent.rateFeedbackButtonAlt, false);

    /**
     * The close icon wraps a two-argument DialogTextContent, while the six entries above wrap
     * three-argument ConsentButtonContent instances.
     */
    public static final i0.a_2 closeIconContent = new i0.a_2(-439445930, DialogTextContent.closeIcon, false);
}
