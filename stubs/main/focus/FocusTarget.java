package focus;

import modifier.ModifierNode;

/** Compose's FocusTargetNode under a made-up name (stubs/remap.txt maps it; invalidateFocus is its invalidateFocus). */
public abstract class FocusTarget extends ModifierNode {
    public abstract FocusStatus getFocusState();

    public abstract void invalidateFocus();
}
