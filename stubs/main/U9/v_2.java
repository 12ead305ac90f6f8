package U9;

/** kotlin.jvm.internal.Ref.BooleanRef under its shrunk name (stubs/remap.txt maps it): a = element. */
public final class v_2 {
    public boolean a;

    /** R8 merged classes: the argument is the class id (0 = BooleanRef); the remap drops it. */
    public v_2(int classId) {
    }

    public v_2() {
    }
}
