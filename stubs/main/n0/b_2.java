/*
 * Only eight library alignments appear here; TopEnd, Bottom and others lack fields.
 */
package n0;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under its shrunk name (its values in declaration order). */
public final class b_2 {
    public static final i_2 a = (i_2) Alignment.Companion.getTopStart();
    public static final i_2 b = (i_2) Alignment.Companion.getTopCenter();
    public static final i_2 e = (i_2) Alignment.Companion.getCenter();
    public static final i_2 i = (i_2) Alignment.Companion.getBottomEnd();
    public static final h j = (h) Alignment.Companion.getTop();
    public static final h k = (h) Alignment.Companion.getCenterVertically();
    public static final g_2 m = (g_2) Alignment.Companion.getStart();
    public static final g_2 n = (g_2) Alignment.Companion.getCenterHorizontally();
}
