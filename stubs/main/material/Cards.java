package material;

/** androidx.compose.material3's Card and CardDefaults.cardElevation under a made-up name, in the forms X.V0_2 gives them. */
public final class Cards {
    /** CardDefaults.cardElevation(defaultElevation), the arguments whose bit is set in mask at their defaults */
    public static X.D_2 cardElevation(int mask, int defaultElevation) {
        return X.V0_2.m(mask, defaultElevation);
    }

    /** Card(modifier, shape, colors, elevation, content), the border dropped */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
            X.D_2 elevation, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        X.V0_2.d(modifier, shape, colors, elevation, content, composer, changed, mask);
    }
}
