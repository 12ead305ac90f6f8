/*
 * Holds three composable lambda wrappers, each built once when the class loads, pairing a fixed
 * key with one shared content lambda.
 */
package app.ui.editor;

public abstract class ComposableSingletons {

    public static final i0.a_2 lambdaTextField = new i0.a_2(1689519124, TextFieldLambda.INSTANCE, false);

    public static final i0.a_2 lambdaCancel = new i0.a_2(1676659951, TextButtonLambda.CANCEL, false);

    public static final i0.a_2 lambdaOk = new i0.a_2(-1473345832, TextButtonLambda.OK, false);
}
