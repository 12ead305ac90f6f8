package l2;

/** androidx.navigation.NavArgument under its shrunk name (stubs/remap.txt maps it: a = type). */
public final class h {
    /** type */
    public androidx.navigation.NavType a;
}
