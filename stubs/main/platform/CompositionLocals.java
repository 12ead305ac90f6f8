package platform;

/** androidx.compose.ui.platform.CompositionLocalsKt under a made-up name: LocalFocusManager (the same local as N0.d0_2.g). */
public final class CompositionLocals {
    public static final androidx.compose.runtime.CompositionLocal LocalFocusManager = androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();

    /** LocalFocusManager, under the name app/ui/editor/CardContent gives it */
    public static final androidx.compose.runtime.CompositionLocal localFocusManager = LocalFocusManager;
}
