package lantalio.ui;

/**
 * Composable lambdas used by the feedback consent dialog.
 */
public abstract class ConsentDialogComposables {

    /**
     * Label of the confirm button.
     */
    public static final i0.a_2 consentConfirmLambda =
            new i0.a_2(-1603872940, ConsentButtonContent.confirmButton, false);

    /**
     * Label of the cancel button.
     */
    public static final i0.a_2 consentCancelLambda =
            new i0.a_2(-97660317, ConsentButtonContent.cancelButton, false);

    /**
     * Title of the consent dialog.
     */
    public static final i0.a_2 consentTitleLambda =
            new i0.a_2(-1753766552, ConsentTextContent.title, false);

    /**
     * Body of the consent dialog.
     */
    public static final i0.a_2 consentBodyLambda =
            new i0.a_2(-1581352471, ConsentTextContent.body, false);

}
