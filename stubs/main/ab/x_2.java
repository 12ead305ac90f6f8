package ab;

/** kotlin-reflect's LazyWrappedType under its shrunk name (stubs/remap.txt maps it): a type computed on first use. */
public final class x_2 extends v_2 {
    public x_2(Za.b_2 storageManager, T9.a_2 computation) {
    }

    public TypeConstructor c0() {
        return null;
    }

    public boolean h0() {
        return false;
    }

    public java.util.List Z() {
        return null;
    }
}
