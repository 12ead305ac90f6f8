package headers;

/** A section's title row with its button (X9.b_2.c) under the holder name app/util/AppUtils.kt gives it. */
public final class Headers {
    public static void header(String title, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        X9.b_2.c(title, onClick, modifier, composer, changed);
    }
}
