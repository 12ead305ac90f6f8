package options;

/**
 * The value that the drawing page's UI data holds in optionState (app.brush.state.BrushViewModel
 * makes it with 0 and false); missing from the first commit, which reads none of its members.
 */
public final class OptionState {
    public final int index;
    public final boolean enabled;

    public OptionState(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
