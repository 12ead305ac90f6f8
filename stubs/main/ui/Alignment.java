package ui;

/** androidx.compose.ui.Alignment.Companion's values under a made-up holder name. */
public final class Alignment {
    public static final VerticalAlignment CenterVertically = (VerticalAlignment) androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final VerticalAlignment top = (VerticalAlignment) androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
