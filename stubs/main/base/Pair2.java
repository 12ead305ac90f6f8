package base;

/** kotlin.Pair under a made-up name: first, second. */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override public boolean equals(Object o) { return o instanceof Pair2 && java.util.Objects.equals(first, ((Pair2) o).first) && java.util.Objects.equals(second, ((Pair2) o).second); }
    /**
     * Gives 961 more than kotlin.Pair's first*31 + second hash.
     */
    @Override public int hashCode() { return java.util.Objects.hash(first, second); }
    @Override public String toString() { return "(" + first + ", " + second + ")"; }
}
