package ranges;

/** kotlin.ranges.IntRange under a made-up name, built as (first, last, step); last boxed. */
public final class IntRangeProgression {
    private final kotlin.ranges.IntRange real;
    public final Integer last;

    public IntRangeProgression(int first, int last, int step) {
        this.real = new kotlin.ranges.IntRange(first, last);
        this.last = real.getLast();
    }

    public boolean isEmpty() { return real.isEmpty(); }

    @Override public String toString() { return real.toString(); }
}
