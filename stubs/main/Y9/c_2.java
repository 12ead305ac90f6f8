package Y9;

/** kotlin.random.Random under its shrunk name (stubs/remap.txt maps it): d = nextInt(until). */
public abstract class c_2 {
    public abstract int d(int until);
}
