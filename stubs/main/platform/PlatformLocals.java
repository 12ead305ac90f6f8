package platform;

/** androidx.compose.ui.platform.CompositionLocalsKt under a made-up name: viewSettings = LocalViewConfiguration. */
public final class PlatformLocals {
    public static final androidx.compose.runtime.CompositionLocal viewSettings = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();
}
