package icons;

/** CheckerboardBackground for the compiled composables that pass their composer (app.ui.UiUtils.ColorComparison, Build B's D1.t). */
public final class Checkerboard {
    private Checkerboard() {
    }

    public static void background(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CheckerboardBackgroundKt.CheckerboardBackground(modifier, composer, changed);
    }
}
