package measure;

/** androidx.compose.ui.Alignment.Companion under a made-up name: TOP_START = TopStart, START = Start. */
public final class Alignments {
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
}
