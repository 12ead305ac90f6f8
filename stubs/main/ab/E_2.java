package ab;

/** kotlin-reflect's TypeProjectionImpl under its shrunk name (stubs/remap.txt maps it): made of a type, invariant. */
public class E_2 implements N_2 {
    public E_2(v_2 type) {
    }

    public Y_2 a() {
        return null;
    }

    public v_2 b() {
        return null;
    }

    public boolean c() {
        return false;
    }
}
