/*
 * Holds the compact selection bar's root and its icon views in plain mutable fields, which the
 * binding controller assigns.
 */
package app.views;

import android.view.View;
import android.widget.ImageView;

/** The compact selection bar's views (R.layout.controller_selection_compact), bound by SelectionCompactController. */
public final class SelectionCompactViews {
    /**
     * Each field stays null until it is assigned; nothing in this class fills or checks it.
     */
    public View root;
    public ImageView closeIcon;
    public ImageView copyIcon;
    public ImageView cutIcon;
    public ImageView deleteSelectionIcon;
    public ImageView invertSelectionIcon;
    public ImageView redoIcon;
    public ImageView selectionModeIcon;
    public ImageView selectionToolIcon;
    public ImageView undoIcon;
}
