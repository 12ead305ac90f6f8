package a6;

/** Compile-only stand-in for Tink's output prefix helpers, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) calls. */
public class D_2 {
    public static final Bytes a = null;

    public static Bytes a(Integer idRequirement) { throw new UnsupportedOperationException(); }

    public static Bytes b(Integer idRequirement) { throw new UnsupportedOperationException(); }

    public static class Bytes {
        public byte[] b() { throw new UnsupportedOperationException(); }
    }
}
