/*
 * Holds one composable lambda around EmptyComposable, created once when the class loads.
 */
package app.compose2;

public abstract class ComposableHolder {

    public static final i0.a_2 composable = new i0.a_2(1667727098, EmptyComposable.instance, false);
}
