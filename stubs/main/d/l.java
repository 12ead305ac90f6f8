package d;

/** androidx.activity.EdgeToEdge under its shrunk name: a = enable(activity) with the default bar styles. */
public final class l {
    public static void a(androidx.activity.ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
