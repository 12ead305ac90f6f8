package bounds;

/** Compile-only stand-in for RecyclerView's ViewBoundsCheck bound flags: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class BoundsFlags {
    public int mask;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    // 1 greater, 2 equal, 4 less, four bits for each pair of child and parent edges.
    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    public boolean matches() {
        int[] children = {childStart, childStart, childEnd, childEnd};
        int[] parents = {parentStart, parentEnd, parentStart, parentEnd};
        for (int i = 0; i < 4; i++) {
            int shift = i * 4;
            if ((mask & (7 << shift)) != 0 && (mask & (compare(children[i], parents[i]) << shift)) == 0) {
                return false;
            }
        }
        return true;
    }
}
