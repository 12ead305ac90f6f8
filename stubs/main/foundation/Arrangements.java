package foundation;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.Arrangement under a made-up name (E.k's members). */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal end = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
