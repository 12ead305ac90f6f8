package fragments;

/** Compile-only stand-in for the fragment library's FragmentManager: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FragmentRegistry {
    public FragmentNode parent;
    public FragmentHostHandle host;
    public app.dispatch.DispatchHolder lifecycleDispatcher;

    public static boolean isLoggable(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }
}
