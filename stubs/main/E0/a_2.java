package E0;

/** R8 outlines of library calls (E0.a_2). */
public final class a_2 {
    /** PathBuilder().moveTo(x, y) */
    public static A0.g_2 e(float x, float y) {
        return new A0.g_2(0, false).m(x, y);
    }
}
