package tracking;

public final class BrushStates {
    /** A copy of state for the brush brushId. */
    public static BrushState withBrushId(BrushState state, String brushId) {
        return new BrushState(brushId);
    }
}
