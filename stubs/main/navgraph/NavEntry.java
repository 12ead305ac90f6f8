package navgraph;

/** androidx.navigation.NavBackStackEntry under a made-up name (stubs/remap.txt maps it): destination = getDestination. */
public class NavEntry {
    public NavPoint destination;
}
