package focus;

/** Compose's FocusEventModifierNode under a made-up name (stubs/remap.txt maps it). */
public interface FocusEventListener {
    void onFocusEvent(androidx.compose.ui.focus.FocusState focusState);
}
