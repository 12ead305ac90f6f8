package l2;

/** androidx.navigation.NavGraphBuilder under its shrunk name (stubs/remap.txt maps it; g = provider, j = destination). */
public abstract class B_2 {
    public P_2 g;

    public abstract void j(androidx.navigation.NavDestinationBuilder destination);
}
