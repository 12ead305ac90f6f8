package navgraph;

/**
 * androidx.navigation.NavHostController under a made-up name (stubs/remap.txt maps it; also navigation.NavController):
 * currentDestination = getCurrentDestination, navigate(host, route) = navigate(route) with no options (the call R8 made static).
 */
public class NavigationHost extends navigation.NavController {
    public NavigationHost(android.content.Context context) { super(context); }

    public NavPoint currentDestination() { throw new AssertionError("remapped to getCurrentDestination"); }

    public static void navigate(NavigationHost host, Object route) { throw new AssertionError("remapped to navhost.NavController$Statics.navigate"); }
}
