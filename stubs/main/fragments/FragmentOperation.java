package fragments;

/** Compile-only stand-in for the fragment library's SpecialEffectsController.Operation: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FragmentOperation {
}
