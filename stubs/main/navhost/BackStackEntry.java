package navhost;

/** androidx.navigation.NavBackStackEntry under a made-up name (stubs/remap.txt maps it). */
public final class BackStackEntry {
    /** getDestination */
    public NavDestination destination;

    public android.os.Bundle getArguments() {
        throw new UnsupportedOperationException();
    }
}
