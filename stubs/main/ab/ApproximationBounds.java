package ab;

/** kotlin-reflect's ApproximationBounds, the result of approximateCapturedTypes (stubs/remap.txt maps it; b = getUpper). */
public final class ApproximationBounds {
    public Object b;

    private ApproximationBounds() {
    }
}
