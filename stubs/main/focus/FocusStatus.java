package focus;

/** Compose's FocusStateImpl (the focus states) under a made-up name (stubs/remap.txt maps it; Inactive is its Inactive). */
public abstract class FocusStatus implements androidx.compose.ui.focus.FocusState {
    public static final FocusStatus Inactive = null;
}
