/*
 * Observes three layer menu values and updates the panel, with kind choosing which. Kind 0
 * receives the show flag. When the flag is true it looks up the selected layer and rewires every
 * option, switch and slider to fresh listeners for that layer, then shows or hides the menu
 * container in the form owner.mode selects. Kind 1 mirrors the clip state into its switch. Any
 * other kind mirrors the alpha-lock state and hides that switch when the value is null.
 */
package ui.layers;

import w8.LayerMenuController;

import A0.D_2;

import kotlin.Lazy;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.G_2;
import androidx.lifecycle.Observer;

import C5.LayerMenuBinding;
import app.drawing.events.DrawingPageActivity;
import layer.EnableSelectionItem;
import layer.SelectionItem;
import app.drawing.actions2.PopupPresenter;
import app.gallery.navigation.AppPrefs;

import com.google.android.material.divider.MaterialDivider;
import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.lantalio.drawing.views.SwitchItemView;

import java.util.List;

public final class LayerPanelObserver implements Observer {
    public final int kind;
    public final LayerMenuController owner;

    public LayerPanelObserver(LayerMenuController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LayerMenuController owner = this.owner;
                if (booleanValue) {
                    LayerMenuBinding layerPanelBinding = owner.binding;
                    DrawingPageActivity drawingPageActivity = owner.activity;
                    List list = (List) ((D_2) drawingPageActivity.getDrawingState().layers.value).u();
                    String str = (String) ((G_2) drawingPageActivity.getDrawingState().editing.selection.value).d();
                    // The selection id is looked up in the current layer list. A null result skips
                    // all rewiring, so the listeners from the previous time stay attached, but the
                    // show or hide step below still runs.
                    SelectionItem selectionItem = (SelectionItem) k6.b_2.O(str, list);
                    if (selectionItem != null) {
                        ((ImageView) layerPanelBinding.actionButton).setOnClickListener(new LayerBlendModeClickListener(owner, 1));
                        View view = (OptionView) layerPanelBinding.mergeDownOption;
                        // Visibility uses Android's 0 for VISIBLE and 8 for GONE. Merge down
                        // appears only when position is greater than 0: for example, position 0
                        // hides it and position 2 shows it.
                        view.setVisibility(selectionItem.position > 0 ? 0 : 8);
                        ((OptionView) view).setOnClickListener(new LayerActionClickListener(owner, selectionItem, 0));
                        ((OptionView) layerPanelBinding.duplicateOption).setOnClickListener(new LayerActionClickListener(owner, selectionItem, 1));
                        View view2 = (OptionView) layerPanelBinding.clearOption;
                        // Clear appears only for an EnableSelectionItem whose locked flag is
                        // false, and any other SelectionItem type hides it.
                        view2.setVisibility(((selectionItem instanceof EnableSelectionItem) && !((EnableSelectionItem) selectionItem).locked) ? 0 : 8);
                        ((OptionView) view2).setOnClickListener(new LayerActionClickListener(owner, selectionItem, 2));
                        ((OptionView) layerPanelBinding.deleteOption).setOnClickListener(new LayerActionClickListener(owner, selectionItem, 3));
                        ((SwitchItemView) layerPanelBinding.alphaLockSwitch).setOnCheckedChange(new LayerPropertyAction(owner, 2));
                        ((SwitchItemView) layerPanelBinding.clipSwitch).setOnCheckedChange(new LayerPropertyAction(owner, 3));
                        View view3 = (MaterialDivider) layerPanelBinding.blendModeDivider;
                        SharedPreferences preferences = AppPrefs.prefs;
                        // The divider and the blend mode option share one preference flag that
                        // defaults to false, so both stay hidden unless it is set.
                        view3.setVisibility(preferences.getBoolean("enable_layer_blend_mode_may_2026", false) ? 0 : 8);
                        View view4 = (OptionView) layerPanelBinding.blendModeOption;
                        view4.setVisibility(preferences.getBoolean("enable_layer_blend_mode_may_2026", false) ? 0 : 8);
                        ((OptionView) view4).setOnClickListener(new LayerBlendModeClickListener(owner, 0));
                        SliderItemView sliderItemView = (SliderItemView) layerPanelBinding.opacitySlider;
                        // The slider is seeded from the editing opacity before its change callback
                        // is replaced, and later changes go to LayerPropertyAction kind 0.
                        sliderItemView.setValue(drawingPageActivity.getDrawingState().editing.opacity);
                        sliderItemView.setOnValueChange(new LayerPropertyAction(owner, 0));
                    }
                }
                // menuType tells which kind of menu this owner holds; the preference picks the dialog or the other one
                switch (owner.mode) {
                    case 0:
                        i5.e_2 menuSheet = (i5.e_2) owner.disposable;
                        // The sheet is shown only when the flag is true and the dialog preference
                        // is false or absent. Every other case dismisses it, including a false
                        // flag.
                        if (booleanValue && !AppPrefs.prefs.getBoolean("show_layer_menu_as_dialog_oct_2026", false)) {
                            menuSheet.show();
                            return;
                        }
                        menuSheet.dismiss();
                        return;
                    case 1:
                        j.f_2 menuDialog = (j.f_2) owner.disposable;
                        // This mirrors mode 0, except that the dialog needs the preference set to
                        // true.
                        if (booleanValue && AppPrefs.prefs.getBoolean("show_layer_menu_as_dialog_oct_2026", false)) {
                            menuDialog.show();
                            return;
                        }
                        menuDialog.dismiss();
                        return;
                    default:
                        Lazy lazyInitializer = (Lazy) owner.disposable;
                        // The scroll resets to the top only when the flag is true and the panel is
                        // not VISIBLE yet. The visibility is read before setShown changes it.
                        if (((PopupPresenter) lazyInitializer.getValue()).panel.getVisibility() != 0 && booleanValue) {
                            ((NestedScrollView) owner.binding.scrollView).scrollTo(0, 0);
                        }
                        ((PopupPresenter) lazyInitializer.getValue()).setShown(booleanValue);
                        return;
                }
            // Case 0 returns from every branch of its inner switch, so control never falls into
            // this case.
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((SwitchItemView) this.owner.binding.clipSwitch).setChecked(booleanValue2);
                return;
            default:
                LayerMenuBinding layerPanelBinding2 = this.owner.binding;
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    ((SwitchItemView) layerPanelBinding2.alphaLockSwitch).setChecked(bool);
                }
                ((SwitchItemView) layerPanelBinding2.alphaLockSwitch).setVisibility(bool == null ? 8 : 0);
                return;
        }
    }
}
