package lantalio.ui;

/**
 * Composable lambdas used by the rate-app dialog.
 */
public abstract class RateAppComposables {

    /**
     * Button for declining to rate the app.
     */
    public static final i0.a_2 rateNotNowLambda =
            new i0.a_2(43179653, ConsentButtonContent.notReallyButton, false);

    /**
     * Button for agreeing to rate the app.
     */
    public static final i0.a_2 rateYesLambda =
            new i0.a_2(-1239599112, ConsentButtonContent.rateYesButton, false);

    /**
     * Button for rating the app.
     */
    public static final i0.a_2 rateButtonLambda =
            new i0.a_2(-438308974, ConsentButtonContent.rateButton, false);

    /**
     * Button for sending feedback.
     */
    public static final i0.a_2 rateFeedbackLambda =
            new i0.a_2(1920662427, ConsentButtonContent.rateFeedbackButton, false);

    /**
     * Button for rating the app.
     */
    public static final i0.a_2 rateButtonRateLambda =
            new i0.a_2(1785001622, ConsentButtonContent.rateButtonRate, false);

    /**
     * Button for sending feedback.
     */
    public static final i0.a_2 rateButtonFeedbackLambda =
            new i0.a_2(-770107859, ConsentButtonContent.rateButtonFeedback, false);

    /**
     * Tinted 24dp icon.
     */
    public static final i0.a_2 rateTitleLambda =
            new i0.a_2(-439445930, ConsentTextContent.rateTitle, false);


}
