package Na;

/** kotlin-reflect's CapturedType under its shrunk name (stubs/remap.txt maps it). */
public final class a_2 extends ab.v_2 {
    public a_2(ab.N_2 projection, CapturedTypeConstructor constructor, boolean markedNullable, ab.G_2 attributes) {
    }

    public ab.TypeConstructor c0() {
        return null;
    }

    public boolean h0() {
        return false;
    }

    public java.util.List Z() {
        return null;
    }
}
