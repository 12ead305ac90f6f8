/*
 * Holds the root FrameLayout of a selection panel and its thirteen ImageView icons as final
 * fields. The constructor stores each argument as given, with no null checks, so each argument's
 * position decides which field it fills.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/** The tablet page's selection panel (R.layout.controller_selection_expanded), bound by app.actions.ToolPanelController (kind 0). */
public final class SelectionToolsBinding {
    public final FrameLayout root;
    public final ImageView copyIcon;
    public final ImageView cutIcon;
    public final ImageView deleteSelectionIcon;
    public final ImageView invertSelectionIcon;
    public final ImageView addIcon;
    public final ImageView removeIcon;
    public final ImageView replaceIcon;
    public final ImageView redoIcon;
    public final ImageView freehandIcon;
    public final ImageView ellipseIcon;
    public final ImageView rectangleIcon;
    public final ImageView transformIcon;
    public final ImageView undoIcon;

    /**
     * Every parameter but root is an ImageView, so swapped arguments still compile and silently
     * bind the wrong icon; copy comes first and undo last.
     */
    public SelectionToolsBinding(FrameLayout root, ImageView copyIcon, ImageView cutIcon, ImageView deleteSelectionIcon, ImageView invertSelectionIcon,
            ImageView addIcon, ImageView removeIcon, ImageView replaceIcon, ImageView redoIcon, ImageView freehandIcon, ImageView ellipseIcon,
            ImageView rectangleIcon, ImageView transformIcon, ImageView undoIcon) {
        this.root = root;
        this.copyIcon = copyIcon;
        this.cutIcon = cutIcon;
        this.deleteSelectionIcon = deleteSelectionIcon;
        this.invertSelectionIcon = invertSelectionIcon;
        this.addIcon = addIcon;
        this.removeIcon = removeIcon;
        this.replaceIcon = replaceIcon;
        this.redoIcon = redoIcon;
        this.freehandIcon = freehandIcon;
        this.ellipseIcon = ellipseIcon;
        this.rectangleIcon = rectangleIcon;
        this.transformIcon = transformIcon;
        this.undoIcon = undoIcon;
    }
}
