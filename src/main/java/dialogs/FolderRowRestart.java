/*
 * Keeps the arguments of one ComposeUtils.renderFolderRow call. Invoking the object with a
 * composer calls renderFolderRow again with the same folder, selected flag, click callback and
 * modifier.
 */
package dialogs;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** The restart of ComposeUtils.renderFolderRow (kind 0) with the arguments it was called with. */
public final class FolderRowRestart implements Function2 {
    public final folders.Folder folder;
    public final boolean selected;
    public final app.function.NullaryFunction onClick;
    public final ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public FolderRowRestart(folders.Folder folder, boolean selected, app.function.NullaryFunction onClick, ui.Modifier modifier, int changed, int kind) {
        this.folder = folder;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // composer must be a UiComposer or the cast throws. The stored changed value gets bit 1
        // set before a0.d_2.W, so 4 becomes 5 and 5 stays 5.
        ComposeUtils.renderFolderRow(folder, selected, onClick, modifier, (UiComposer) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
