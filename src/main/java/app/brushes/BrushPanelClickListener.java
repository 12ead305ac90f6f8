/*
 * Handles clicks in the brushes panel, with the kind set at construction choosing the action. Kind
 * 0 saves the brush change, kind 1 opens the reset-favorites confirmation, kind 2 switches from
 * the settings panel to the brush sets panel, and any other kind resets the header.
 */
package app.brushes;

import android.view.View;
import android.widget.LinearLayout;

import brush2.BrushSelectionState;
import panels.BrushSettingsBinding;
import app.util.InputConnectionHolder;

import com.dalnono.lantalio.drawing.views.OptionView;

public final class BrushPanelClickListener implements View.OnClickListener {
    public final int kind;
    public final BrushesController panel;

    public BrushPanelClickListener(BrushesController brushesController, int i) {
        this.kind = i;
        this.panel = brushesController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BrushesController brushesController = this.panel;
        switch (i) {
            case 0:
                BrushSelectionState.saveBrushChange(brushesController.activity.getViewModel());
                return;
            case 1:
                new ResetFavoritesDialog().O(brushesController.activity.getSupportFragmentManager(), "ResetFavoritesConfirmDialog");
                return;
            // Hides the settings panel (8 is View.GONE) and clears its tab tint. It then shows the
            // sets container (0 is View.VISIBLE) and tints the sets tab with the highlight color.
            case 2:
                ((BrushSettingsBinding) brushesController.binding.settingsPanel).root.setVisibility(8);
                ((OptionView) brushesController.binding.settingsTab).setIconTitleColor(null);
                ((LinearLayout) ((InputConnectionHolder) brushesController.binding.brushSetsPanel).container).setVisibility(0);
                ((OptionView) brushesController.binding.brushSetsTab).setIconTitleColor((Integer) brushesController.highlightColor.getValue());
                return;
            default:
                brushesController.resetHeader();
                return;
        }
    }
}
