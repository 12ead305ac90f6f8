package ui;

/** androidx.compose.ui.Alignment.Companion under a made-up name: Start, CenterVertically. */
public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final VerticalAlignment CenterVertically = (VerticalAlignment) androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /** Start, under the name app/util/AppUtils.kt gives it */
    public static final androidx.compose.ui.Alignment.Horizontal start = Start;

    /** Top, under the name app/ui/editor/CardContent gives it */
    public static final androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
}
