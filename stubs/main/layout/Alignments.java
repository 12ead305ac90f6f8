package layout;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under a made-up name. */
public final class Alignments {
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final VerticalAlignment CenterVertically = (VerticalAlignment) Alignment.Companion.getCenterVertically();
}
