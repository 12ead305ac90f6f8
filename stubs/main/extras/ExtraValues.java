package extras;

/** Compile-only stand-in for the image loader's Extras: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ExtraValues {
    public final java.util.Map values;

    public ExtraValues(java.util.Map values) {
        this.values = values;
    }
}
