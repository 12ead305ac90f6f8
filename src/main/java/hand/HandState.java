package hand;

/** Which brush the player holds. */
public final class HandState {
    public final String brushId;

    public HandState(String brushId) {
        this.brushId = brushId;
    }
}
