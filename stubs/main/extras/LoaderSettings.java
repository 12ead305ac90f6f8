package extras;

/** Compile-only stand-in for the image loader's settings: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class LoaderSettings {
}
