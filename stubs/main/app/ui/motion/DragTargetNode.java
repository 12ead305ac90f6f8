package app.ui.motion;

/**
 * androidx.compose.ui.draganddrop.DragAndDropNode under the name of the app's copy of it (src/main/java/app/ui/motion/DragTargetNode.java,
 * a library copy left out); stubs/remap.txt maps it.
 */
public abstract class DragTargetNode extends n0.q_2 {
}
