package navhost;

/** androidx.navigation.NavDestination under a made-up name (stubs/remap.txt maps it: arguments, also e). */
public class NavDestination {
    /** arguments */
    public java.util.Map arguments;
    /** arguments (the shrunk name) */
    public java.util.Map e;
}
