package touch;

/**
 * The two-finger rotation detector's state: the pointers followed, the line between them at the
 * previous event and now, and the callback that gets each angle change (degrees).
 */
public final class MultiTouchState {
    public Object callback;
    public Object currentLine;
    public Object previousLine;
    public int firstPointerId;
    public int secondPointerId;
}
