package U9;

/** kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: a = element (stubs/remap.txt maps it). */
public final class z_2 {
    public Object a;

    public z_2() {
    }

    /** R8 merged the Ref classes: the int is their kind. */
    public z_2(int kind) {
    }
}
