/*
 * Controller for the layer options menu of a drawing activity. The byte-tagged constructor
 * inflates the menu layout and collects ten required child views and the root into a
 * LayerMenuBinding, throwing if any is absent. The two other constructors run it first, then set
 * mode and keep whatever their binding call returns in disposable. setupListeners titles the
 * opacity slider and subscribes three LayerPanelObserver instances to the activity's layer panel
 * state.
 */
package w8;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.play_billing.p0_2;

import com.google.android.material.divider.MaterialDivider;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.lantalio.drawing.views.SwitchItemView;
import com.dalnono.sketchbook.R;

import C5.LayerMenuBinding;

import kotlin.jvm.internal.Intrinsics;

import app.drawing.events.DrawingPageActivity;

import app.moreoptions.ActivityController;

import Qb.ViewUtils;

import app.render.ActionWrapper;

import app.sketch.editor.ActionLambda;

import com.bumptech.glide.d_2;

import s3.MelveTiaRepository;

import wd.LayerModel;

import z4.LayerPanelBinder;

import ui.layers.LayerPanelObserver;

public final class LayerMenuController extends ActivityController {
    public final LayerMenuBinding binding;
    /**
     * Assigned by the int and ExpandedDrawingActivity constructors; the byte-tagged constructor
     * leaves it null.
     */
    public Object disposable;
    /**
     * 2 for the ExpandedDrawingActivity constructor; the int constructor stores any value it is
     * given.
     */
    public int mode;

    public LayerMenuController(DrawingPageActivity activity, byte b) {
        super(activity);
        // Inflated with no parent, so layout params from the root tag are not applied here.
        View inflate = activity.getLayoutInflater().inflate(R.layout.controller_layer_menu, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int i = R.id.alphaLockSwitch;
        SwitchItemView alphaLockSwitch = (SwitchItemView) d_2.M(inflate, R.id.alphaLockSwitch);
        if (alphaLockSwitch != null) {
            i = R.id.blendModeDivider;
            MaterialDivider blendModeDivider = (MaterialDivider) d_2.M(inflate, R.id.blendModeDivider);
            if (blendModeDivider != null) {
                i = R.id.blendModeView;
                OptionView blendModeView = (OptionView) d_2.M(inflate, R.id.blendModeView);
                if (blendModeView != null) {
                    i = R.id.clearLayerView;
                    OptionView clearLayer = (OptionView) d_2.M(inflate, R.id.clearLayerView);
                    if (clearLayer != null) {
                        i = R.id.clipSwitch;
                        SwitchItemView clipSwitch = (SwitchItemView) d_2.M(inflate, R.id.clipSwitch);
                        if (clipSwitch != null) {
                            i = R.id.closeIcon;
                            ImageView closeIcon = (ImageView) d_2.M(inflate, R.id.closeIcon);
                            if (closeIcon != null) {
                                i = R.id.deleteLayerView;
                                OptionView deleteLayer = (OptionView) d_2.M(inflate, R.id.deleteLayerView);
                                if (deleteLayer != null) {
                                    i = R.id.duplicateView;
                                    OptionView duplicateLayer = (OptionView) d_2.M(inflate, R.id.duplicateView);
                                    if (duplicateLayer != null) {
                                        i = R.id.layerOpacitySlider;
                                        SliderItemView layerOpacity = (SliderItemView) d_2.M(inflate, R.id.layerOpacitySlider);
                                        if (layerOpacity != null) {
                                            i = R.id.mergeDownView;
                                            OptionView mergeDown = (OptionView) d_2.M(inflate, R.id.mergeDownView);
                                            if (mergeDown != null) {
                                                // The inflated root is itself the NestedScrollView
                                                // and is passed twice: as the binding's root and as
                                                // a named view.
                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                this.binding = new LayerMenuBinding(nestedScrollView, alphaLockSwitch, blendModeDivider, blendModeView, clearLayer, clipSwitch, closeIcon, deleteLayer, duplicateLayer, layerOpacity, mergeDown, nestedScrollView);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * mode is stored before binding. Mode 1 binds through LayerPanelBinder with 4 dp converted to
     * pixels; every other mode uses MelveTiaRepository.
     */
    public LayerMenuController(DrawingPageActivity activity, int mode) {
        this(activity, (byte) 0);
        this.mode = mode;
        switch (mode) {
            case 1: {
                NestedScrollView root = (NestedScrollView) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Both branches bind to the same root view; they differ in the binder used and in
                // the selector given to ActionWrapper.
                this.disposable = LayerPanelBinder.bind(root, ViewUtils.dpToRoundedPx(4), new ActionWrapper(12, this), 2);
            } break;
            default: {
                NestedScrollView root2 = (NestedScrollView) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                this.disposable = MelveTiaRepository.bindTo(root2, new ActionWrapper(11, this));
            }
        }
    }

    public LayerMenuController(ExpandedDrawingActivity activity) {
        this(activity, (byte) 0);
        this.mode = 2;
        // Unlike the int constructor, this binding gets no root view; the ActionLambda captures
        // the activity and this controller instead.
        this.disposable = p0_2.R(new ActionLambda(8, activity, this));
    }

    @Override
    public final void setupListeners() {
        // Each observer is registered with the activity as its owner and tagged 0, 1 or 2 for
        // alpha lock, clipping and title respectively.
        DrawingPageActivity activity = this.activity;
        ((SliderItemView) this.binding.layerOpacitySlider).setTitle(activity.getResources().getString(R.string.layer_opacity));
        LayerModel panel2 = activity.getDrawingState().panel;
        panel2.alphaLock.observe(activity, new LayerPanelObserver(this, 0));
        panel2.clipping.observe(activity, new LayerPanelObserver(this, 1));
        panel2.title.observeChanges(activity, new LayerPanelObserver(this, 2));
    }
}
