package navgraph;

/** androidx.navigation.NavDestination under a made-up name (stubs/remap.txt maps it): id = getId. */
public class NavPoint {
    public int id;
}
