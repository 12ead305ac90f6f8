package U7;

/** Stand-in for an integer point (a = x, b = y), as UiHelpers.toOrigin makes it from a Rect's corner. */
public final class m_2 {
    public final int a;
    public final int b;

    public m_2(int x, int y) {
        a = x;
        b = y;
    }
}
