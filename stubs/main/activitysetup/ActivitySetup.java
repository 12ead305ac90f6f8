package activitysetup;

/** androidx.activity.EdgeToEdge under a made-up name: prepare = enable(activity). */
public final class ActivitySetup {
    public static void prepare(androidx.activity.ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
