package app.bindings;

import androidx.compose.ui.platform.ComposeView;

/**
 * View binding of controller_text_editing (ComposeController kind 1): the layout root is the ComposeView itself,
 * so it fills both fields.
 */
public final class TextEditingBinding {
    public final ComposeView root;
    public final ComposeView composeView;

    public TextEditingBinding(ComposeView root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }
}
