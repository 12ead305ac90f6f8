package fragments;

/** Compile-only stand-in for the fragment library's FragmentHostCallback: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FragmentHostHandle {
    public delegate.CompatActivity activity;
}
