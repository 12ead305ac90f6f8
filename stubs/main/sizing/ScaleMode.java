package sizing;

/** Compile-only stand-in for the image loader's Scale: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ScaleMode {
}
