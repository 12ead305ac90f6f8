/*
 * Observer that mirrors selection state onto the TransformationController's selection panel, the
 * panel whose buttons SelectionButtonClickListener handles. The constructor index picks the role
 * in the same order as SelectionStateObserver: 0 visibility, 1 undo, 2 redo, 3 mode, anything else
 * tool. The compact bar swaps a single icon, but this panel shows every mode and tool as its own
 * button and marks the current one by tint. It uses the owner's activeTint for the current button
 * and the owner's visibilityState list for the rest.
 */
package selection.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

import app.contenttransform.controllers.TransformationController;
import bindings.SelectionBinding;
import egl.EglException;

public final class SelectionTintObserver implements Observer {

    public final int index;
    public final TransformationController owner;

    public SelectionTintObserver(TransformationController transformationController, int index) {
        this.index = index;
        this.owner = transformationController;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.index) {
            case 0: {
                // A null value fails on unboxing. False uses GONE, which removes the panel from
                // layout.
                boolean visible = (Boolean) it;
                View root = ((SelectionBinding) this.owner.binding).root;
                root.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            }
            case 1:
                ((SelectionBinding) this.owner.binding).undoButton.setEnabled((Boolean) it);
                break;
            case 2:
                ((SelectionBinding) this.owner.binding).redoButton.setEnabled((Boolean) it);
                break;
            case 3: {
                SelectionMode mode = (SelectionMode) it;
                SelectionBinding selectionBinding = (SelectionBinding) this.owner.binding;
                ColorStateList activeTint = (ColorStateList) this.owner.activeTint;
                ImageView replaceSelection = selectionBinding.replaceSelection;
                // All three mode buttons are first reset to the inactive tint, so the button
                // highlighted for the previous mode loses its highlight before the new one is
                // tinted. For example, going from Add to Remove leaves addSelection inactive and
                // removeSelection active.
                ColorStateList inactiveTint = (ColorStateList) this.owner.visibilityState;
                replaceSelection.setImageTintList(inactiveTint);
                ImageView addSelection = selectionBinding.addSelection;
                addSelection.setImageTintList(inactiveTint);
                ImageView removeSelection = selectionBinding.removeSelection;
                removeSelection.setImageTintList(inactiveTint);
                // Exactly one button receives activeTint. A constant not handled here throws
                // EglException after the reset, leaving all three buttons inactive.
                switch (mode) {
                    case Replace:
                        selectionBinding.replaceSelection.setImageTintList(activeTint);
                        break;
                    case Add:
                        addSelection.setImageTintList(activeTint);
                        break;
                    case Remove:
                        removeSelection.setImageTintList(activeTint);
                        break;
                    default:
                        throw new EglException();
                }
                break;
            }
            default: {
                SelectionTool tool = (SelectionTool) it;
                SelectionBinding selectionBinding = (SelectionBinding) this.owner.binding;
                ColorStateList activeTint = (ColorStateList) this.owner.activeTint;
                ImageView transformTool = selectionBinding.transformTool;
                // Same reset-then-highlight order as the mode branch, applied to the four tool
                // buttons.
                ColorStateList inactiveTint = (ColorStateList) this.owner.visibilityState;
                transformTool.setImageTintList(inactiveTint);
                ImageView freehandTool = selectionBinding.freehandTool;
                freehandTool.setImageTintList(inactiveTint);
                ImageView rectangleTool = selectionBinding.rectangleTool;
                rectangleTool.setImageTintList(inactiveTint);
                ImageView ellipseTool = selectionBinding.ellipseTool;
                ellipseTool.setImageTintList(inactiveTint);
                // Transform, Freehand, Rectangle and Ellipse each match one button. Any other
                // constant throws EglException with all four buttons left inactive.
                switch (tool) {
                    case Transform:
                        selectionBinding.transformTool.setImageTintList(activeTint);
                        break;
                    case Freehand:
                        freehandTool.setImageTintList(activeTint);
                        break;
                    case Rectangle:
                        rectangleTool.setImageTintList(activeTint);
                        break;
                    case Ellipse:
                        ellipseTool.setImageTintList(activeTint);
                        break;
                    default:
                        throw new EglException();
                }
                break;
            }
        }
    }
}
