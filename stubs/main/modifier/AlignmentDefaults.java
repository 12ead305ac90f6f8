package modifier;

/**
 * The defaults that a Box's and a Row's measure policy take beside the alignment, under a made-up name:
 * columnAlignment = propagateMinConstraints false (rememberBoxMeasurePolicy), rowAlignment = Arrangement.Start (rowMeasurePolicy).
 */
public final class AlignmentDefaults {
    public static final boolean columnAlignment = false;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal rowAlignment =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
