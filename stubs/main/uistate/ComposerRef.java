package uistate;

/** androidx.compose.runtime.Composer under a made-up name (stubs/remap.txt maps it), the runtime.UiComposer that ComposeUtils takes. */
public abstract class ComposerRef extends runtime.UiComposer {
}
