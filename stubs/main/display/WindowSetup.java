package display;

/** androidx.activity.EdgeToEdge under a made-up name: setUp = enable(activity). */
public final class WindowSetup {
    public static void setUp(androidx.activity.ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
