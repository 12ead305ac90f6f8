package fragments;

/** Compile-only stand-in for the fragment library's Fragment: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FragmentNode {
    public FragmentNode parentNode;
    public FragmentHostHandle hostHandle;
    public FragmentRegistry registry;

    public FragmentRegistry ownerRegistry() {
        return registry;
    }
}
