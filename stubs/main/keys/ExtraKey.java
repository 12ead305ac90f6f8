package keys;

/** Compile-only stand-in for the image loader's Extras.Key (its default value): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ExtraKey {
    public final Object value;

    public ExtraKey(Object value) {
        this.value = value;
    }
}
