package N0;

/** androidx.compose.ui.platform.CompositionLocalsKt under its shrunk name: f = LocalDensity, g = LocalFocusManager. */
public final class d0_2 {
    public static final app.sessions.coroutines.J0 f = (app.sessions.coroutines.J0) (Object) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final app.sessions.coroutines.J0 g = (app.sessions.coroutines.J0) (Object) androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();
}
