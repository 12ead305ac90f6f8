package input;

/** Compile-only stand-in for the crypto library's curve point (three field elements), a kind of the merged W1.b_2 (whose kind 6 is Datatransport's CreationContextFactory): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class InputConnectionHolder extends W1.b_2 {
    public final Object first = new long[10];
    public final Object second = new long[10];
    public final Object third = new long[10];

    public InputConnectionHolder(int kind) {
    }
}
