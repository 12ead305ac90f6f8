package B6;

/** The app's helpers that the shrinker merged into a holder under a library-looking name: the close icon (app.ui.helpers.SharedUtils). */
public abstract class u0_2 {

    public static A0.f_2 H() {
        return app.ui.helpers.SharedUtils.getCloseIcon();
    }
}
