package app.compose;

/** androidx.compose.foundation.layout.Arrangement under a made-up name: Top, Center, SpaceEvenly. */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final HorizontalOrVertical Center = (HorizontalOrVertical) androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
    public static final HorizontalOrVertical SpaceEvenly = (HorizontalOrVertical) androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
}
