package focus;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.focus.FocusTargetNode;

/** Compose's FocusEventModifierNode.kt functions under made-up names: hands on to them. */
public final class FocusEvents {
    /** The state combined from the focus targets that the event node reaches. */
    public static androidx.compose.ui.focus.FocusState focusStateOf(FocusEventListener listener) {
        return FocusEventModifierNodeKt.getFocusState((FocusEventModifierNode) (Object) listener);
    }

    /** Sends the target's state to the focus event nodes above it. */
    public static void refreshEventNodes(FocusTarget target) {
        FocusEventModifierNodeKt.refreshFocusEventNodes((FocusTargetNode) (Object) target);
    }
}
