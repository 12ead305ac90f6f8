/*
 * Wraps the cancel and create button bodies once, at class load, in i0.a_2 holders keyed by fixed
 * integers, so every caller shares the same two instances.
 */
package app.sketchbook.ui;

public abstract class ButtonLambdas {
    public static final i0.a_2 cancelButtonLambda;
    public static final i0.a_2 createButtonLambda;

    static {
        ButtonContentLambda cancelButton = ButtonContentLambda.cancelButton;
        cancelButtonLambda = new i0.a_2(-1108370915, cancelButton, false);
        ButtonContentLambda createButton = ButtonContentLambda.createButton;
        createButtonLambda = new i0.a_2(-515318838, createButton, false);
    }
}
