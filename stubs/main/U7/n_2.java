package U7;

/** Stand-in for an integer size (a = width, b = height), as UiHelpers.toSize makes it from a Rect. */
public final class n_2 implements g_2 {
    public final int a;
    public final int b;

    public n_2(int width, int height) {
        a = width;
        b = height;
    }
}
