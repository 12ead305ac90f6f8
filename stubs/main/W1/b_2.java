package W1;

/** Compile-only stand-in for Datatransport's CreationContextFactory under its shrunk name (b the application context, c and d the wall and monotonic clocks): app/dispatch/BackendRegistry (DispatchHolder kind 0, which nothing in the program creates) reads it. */
public class b_2 {
    public Object b;
    public Object c;
    public Object d;
}
