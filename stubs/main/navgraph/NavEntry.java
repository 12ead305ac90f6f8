package navgraph;

/** androidx.navigation.NavBackStackEntry under a made-up name (stubs/remap.txt maps it). */
public class NavEntry {
}
