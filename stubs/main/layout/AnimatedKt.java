package layout;

/**
 * compile-only: the receiver type of app.ui.editor.SliderSection kind 0 (the content of a BottomBar composable that
 * the first commit lacks; nothing constructs kind 0), library not identified. No member is called.
 */
public interface AnimatedKt {
}
