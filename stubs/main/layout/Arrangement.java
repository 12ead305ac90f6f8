package layout;

/** androidx.compose.foundation.layout.Arrangement under a made-up name. */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** Top, under the name app/util/AppUtils.kt gives it */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = Top;

    /** Start, under the name app/ui/editor/CardContent gives it */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = Start;
}
