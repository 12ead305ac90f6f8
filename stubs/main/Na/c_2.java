package Na;

/** kotlin-reflect's CapturedTypeConstructorImpl under its shrunk name (stubs/remap.txt maps it). */
public final class c_2 implements CapturedTypeConstructor {
    public c_2(ab.N_2 projection) {
    }
}
