package navhost;

/** androidx.navigation.NavArgument under a made-up name (stubs/remap.txt maps it: type). */
public final class NavArgument {
    /** getType */
    public androidx.navigation.NavType type;
}
