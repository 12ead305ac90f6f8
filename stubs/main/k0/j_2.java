package k0;

/** Compile-only stand-in for a library listener registry whose map (c) app.shared.ObjectHolder's listener removal (nothing in the program creates that kind) trims. */
public class j_2 {
    public Object c;
}
