/*
 * Wraps the inflated brushes controller layout. inflate builds the view tree, and the private
 * constructor looks up each child by id once, so callers read typed fields instead of searching
 * views. The settings panel and the brush sets panel become nested wrappers built from their own
 * sub-views.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.InputConnectionHolder;

import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;

import panels.BrushSettingsBinding;

/**
 * View binding of res/layout/controller_brushes.xml (the class the build tools generate for it).
 * brushSetsPanel holds the sets page: container, first = the sets list, recycler = the brushes of
 * the selected set.
 */
public final class ControllerBrushesBinding {
    public final FrameLayout root;
    public final LinearLayout sheetContent;
    public final ImageView closeIcon;
    public final ImageView resetIcon;
    public final OptionView settingsTab;
    public final OptionView brushSetsTab;
    public final BrushSettingsBinding settingsPanel;
    public final InputConnectionHolder brushSetsPanel;

    /**
     * Every lookup runs inside root, so an id the layout lacks leaves its field null. The brush
     * sets lookups below need the brushSetsPanel view to exist, or they throw.
     */
    private ControllerBrushesBinding(FrameLayout root) {
        this.root = root;
        this.sheetContent = root.findViewById(R.id.sheetContent);
        this.closeIcon = root.findViewById(R.id.closeIcon);
        this.resetIcon = root.findViewById(R.id.resetIcon);
        this.settingsTab = root.findViewById(R.id.settingsTab);
        this.brushSetsTab = root.findViewById(R.id.brushSetsTab);
        this.settingsPanel = BrushSettingsBinding.bind(root.findViewById(R.id.settingsPanel));
        LinearLayout sets = root.findViewById(R.id.brushSetsPanel);
        this.brushSetsPanel = new InputConnectionHolder(sets, (RecyclerView) sets.findViewById(R.id.brushSetsRecyclerView),
                (RecyclerView) sets.findViewById(R.id.setBrushesRecyclerView));
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is inflated unattached, with
     * parent only supplying layout params, and is then added by hand. The returned root is
     * therefore the inflated FrameLayout, never parent.
     */
    public static ControllerBrushesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.controller_brushes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ControllerBrushesBinding((FrameLayout) view);
    }
}
