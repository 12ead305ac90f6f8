package aa;

/** kotlin.ranges.IntRange under its shrunk name (an IntProgression of step 1). */
public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
