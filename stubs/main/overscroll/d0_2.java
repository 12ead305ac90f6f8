package overscroll;

/** The pending work of an overscroll.Q_2 under its shrunk name (not identified): d = run it. */
public interface d0_2 {
    void d();
}
