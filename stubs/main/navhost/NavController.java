package navhost;

/**
 * androidx.navigation.NavHostController under a made-up name (stubs/remap.txt maps it; also navigation.NavController
 * and l2.D_2): navigate(controller, route) = navigate(route, null, null), the typed route's form with its defaults.
 */
public class NavController extends androidx.navigation.NavHostController {
    public NavController(android.content.Context context) { super(context); }

    public static void navigate(NavController controller, Object route) { Statics.navigate(controller, route); }

    public static final class Statics {
        public static void navigate(NavController controller, Object route) { controller.navigate(route, null, null); }
    }
}
