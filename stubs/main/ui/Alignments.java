package ui;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under a made-up name (the spellings the callers use). */
public final class Alignments {
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final VerticalAlignment CenterVertically = (VerticalAlignment) Alignment.Companion.getCenterVertically();
    public static final VerticalAlignment centerVertically = (VerticalAlignment) Alignment.Companion.getCenterVertically();
    /** vertical: the card columns' title alignment, CenterHorizontally (their second version, app/ui/adjust/BrushPanelContent, reads n0.b_2.n). */
    public static final Alignment.Horizontal vertical = Alignment.Companion.getCenterHorizontally();
    public static final VerticalAlignment top = (VerticalAlignment) Alignment.Companion.getTop();
}
