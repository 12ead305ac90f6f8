package l2;

/** androidx.navigation.NavBackStackEntry under its shrunk name (stubs/remap.txt maps it: b = destination, d() = arguments). */
public final class m_2 {
    /** destination */
    public navhost.NavDestination b;

    /** arguments */
    public android.os.Bundle d() { throw new UnsupportedOperationException(); }
}
