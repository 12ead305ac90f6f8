package tracking;

/** The state of the brush a player holds: its brush id (null for a new state). */
public final class BrushState {
    public final String brushId;

    public BrushState() {
        this(null);
    }

    public BrushState(String brushId) {
        this.brushId = brushId;
    }
}
