package aa;

/** kotlin.ranges.IntProgression under its shrunk name: first a, last b, step c, as the library computes them. */
public class b_2 {
    public final int a;
    public final int b;
    public final int c;

    public b_2(int first, int last, int step) {
        kotlin.ranges.IntProgression progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
        this.a = progression.getFirst();
        this.b = progression.getLast();
        this.c = progression.getStep();
    }
}
