/*
 * Holds the two feedback-consent button contents and the dialog title and body as i0.a_2
 * instances, each built once around a shared ConsentButtonContent or DialogTextContent constant
 * with a fixed integer.
 */
package app.ui.composables;

public abstract class ButtonLambdas {

    public static final i0.a_2 confirmButtonContent = new i0.a_2(-1603872940, ConsentButtonContent.feedbackConfirmButton, false);

    public static final i0.a_2 cancelButtonContent = new i0.a_2(-97660317, ConsentButtonContent.feedbackCancelButton, false);

    public static final i0.a_2 titleContent = new i0.a_2(-1753766552, DialogTextContent.title, false);

    public static final i0.a_2 bodyContent = new i0.a_2(-1581352471, DialogTextContent.body, false);
}
