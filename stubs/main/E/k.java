package E;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.Arrangement under its shrunk name (its values in declaration order). */
public final class k {
    public static final c_2 a = (c_2) Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final f_2 e = (f_2) Arrangement.INSTANCE.getCenter();
    public static final f_2 g = (f_2) Arrangement.INSTANCE.getSpaceBetween();
}
