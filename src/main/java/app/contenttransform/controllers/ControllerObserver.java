/*
 * Keeps the content-transformation panel in step with observed state. Each instance gets a fixed
 * type, and on every change it writes the new value into one part of the controller's view
 * binding. Types 0 to 2 take a Boolean and set, in that order, the root's visibility, the undo
 * icon's enabled flag and the redo icon's enabled flag. Any other type takes a PolyReformMode and
 * re-tints the four mode icons so that only the active one uses the highlight tint. The observer
 * keeps no state beyond the controller and type it was built with.
 */
package app.contenttransform.controllers;

import layouts.ContentTransformationBinding;
import app.actions.ToolPanelController;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import errors.EglException;

import altezo.contenttransformation.model.PolyReformMode;

/**
 * The type is read on every onChanged call, so one class serves the four observers
 * TransformationController.setUp registers (types 0 to 3). Each type must match the kind of value
 * its source emits, or the cast in that branch throws ClassCastException.
 */
public final class ControllerObserver implements Observer {
    public final int type;
    public final ToolPanelController controller;

    public ControllerObserver(ToolPanelController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // A null value throws NullPointerException on unboxing. The 0 and 8 below are
                // View.VISIBLE and View.GONE, so false removes the whole panel from layout.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FrameLayout root = (FrameLayout) ((ContentTransformationBinding) this.controller.binding).root;
                root.setVisibility(booleanValue ? 0 : 8);
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((ImageView) ((ContentTransformationBinding) this.controller.binding).layerTransformationUndoIcon)
                        .setEnabled(booleanValue2);
                return;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ((ImageView) ((ContentTransformationBinding) this.controller.binding).layerTransformationRedoIcon)
                        .setEnabled(booleanValue3);
                return;
            default:
                // Every type other than 0, 1 and 2 lands here, including 3 from setUp, so the
                // observed value must be a PolyReformMode.
                final PolyReformMode polyReformMode = (PolyReformMode) obj;

                final ToolPanelController transformationController = this.controller;
                final ColorStateList colorStateList = (ColorStateList) transformationController.stateHolder;
                final ContentTransformationBinding contentTransformationBinding =
                        (ContentTransformationBinding) transformationController.binding;
                final ImageView imageView = (ImageView) contentTransformationBinding.fixedRatioTransformationIcon;
                final ColorStateList colorStateList2 =
                        (ColorStateList) transformationController.savedState;
                // All four icons are first reset to the savedState tint, which clears whichever
                // one was highlighted before. The switch then re-tints only the icon for the
                // current mode with stateHolder. For example, a change from Free to Symmetric
                // resets freeTransformationIcon and highlights symmetricTransformationIcon.
                imageView.setImageTintList(colorStateList2);
                ((ImageView) contentTransformationBinding.freeRatioTransformationIcon)
                        .setImageTintList(colorStateList2);
                ((ImageView) contentTransformationBinding.symmetricTransformationIcon)
                        .setImageTintList(colorStateList2);
                ((ImageView) contentTransformationBinding.freeTransformationIcon)
                        .setImageTintList(colorStateList2);
                // Dedicated branches for each specific PolyReformMode case
                switch (polyReformMode) {
                    case FixedRatio:
                        ((ImageView) contentTransformationBinding.fixedRatioTransformationIcon)
                                .setImageTintList(colorStateList);
                        break;
                    case FreeRatio:
                        ((ImageView) contentTransformationBinding.freeRatioTransformationIcon)
                                .setImageTintList(colorStateList);
                        break;
                    case Symmetric:
                        ((ImageView) contentTransformationBinding.symmetricTransformationIcon)
                                .setImageTintList(colorStateList);
                        break;
                    case Free:
                        ((ImageView) contentTransformationBinding.freeTransformationIcon)
                                .setImageTintList(colorStateList);
                        break;
                    case FixedAndFreeRatio:
                        // The reset above has already run, so throwing here leaves all four icons
                        // in the savedState tint.
                        throw new IllegalStateException();
                    default:
                        throw new EglException();
                }
                return;
        }
    }
}
