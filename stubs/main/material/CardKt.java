package material;

/**
 * androidx.compose.material3.CardKt under a made-up name: Card(modifier, shape, colors, elevation, content) in the
 * form the code calls it, the always-null border dropped; the arguments whose bit is set in mask are left at their default.
 */
public final class CardKt {
    public static void Card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, mask);
    }
}
