package modifiers;

/** androidx.compose.ui.Alignment.Companion under a made-up name: centerHorizontally, centerVertically. */
public final class Alignments {
    public static final HorizontalAlignment centerHorizontally = (HorizontalAlignment) (Object) androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final VerticalAlignment centerVertically = (VerticalAlignment) (Object) androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
