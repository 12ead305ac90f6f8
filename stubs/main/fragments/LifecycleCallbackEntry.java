package fragments;

/** Compile-only stand-in for the fragment library's FragmentLifecycleCallbacksHolder: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class LifecycleCallbackEntry {
    public monitor.FragmentMonitor monitor;
}
