/*
 * Holds the swipe-to-dismiss body, wrapped once in an i0.a_2 with a fixed key.
 */
package app.sketchbook.ui;

public abstract class SwipeLambdas {
    public static final i0.a_2 swipeLambda;

    static {
        ButtonContentLambda swipeToDismiss = ButtonContentLambda.swipeToDismiss;
        swipeLambda = new i0.a_2(-1160632507, swipeToDismiss, false);
    }
}
