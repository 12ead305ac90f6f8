package K0;

/** androidx.compose.ui.layout.ContentScale.Companion under its shrunk name: a = Crop. */
public final class i_2 {
    public static final K_2 a = (K_2) (Object) androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
