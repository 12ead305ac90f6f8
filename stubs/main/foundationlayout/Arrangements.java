package foundationlayout;

/** androidx.compose.foundation.layout.Arrangement under a made-up name: top. */
public final class Arrangements {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
