package navigation;

/** androidx.navigation.NavHostController under a made-up name (stubs/remap.txt maps it): navigatorRegistry = getNavigatorProvider. */
public class HostNavController extends navhost.NavController {
    public HostNavController(android.content.Context context) { super(context); }

    public androidx.navigation.NavigatorProvider getNavigatorRegistry() { return getNavigatorProvider(); }
}
