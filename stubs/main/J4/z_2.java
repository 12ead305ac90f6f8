package J4;

/** Compile-only stand-in for the library class of ConsentState's first-commit field `cache = new z_2(20)` (never read). */
public class z_2 {
    public z_2(int size) {
    }
}
