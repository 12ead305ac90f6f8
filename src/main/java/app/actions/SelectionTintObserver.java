/*
 * Keeps the selection tools panel owned by a ToolPanelController in step with selection state,
 * branching by index in the same way ControlsObserver does for the compact bar. Index 0 shows or
 * hides the panel root, 1 and 2 enable undo and redo, 3 tints the current mode icon and any other
 * index tints the current tool icon. Tinting uses two ColorStateList values read from the owner:
 * savedState is first applied to every icon in the group, then stateHolder to the selected one.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.lifecycle.H_2;

import app.databinding.SelectionToolsBinding;

import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

public final class SelectionTintObserver implements H_2 {
    public final int index;
    public final ToolPanelController owner;

    public SelectionTintObserver(ToolPanelController toolPanelController, int i2) {
        this.index = i2;
        this.owner = toolPanelController;
    }

    @Override // androidx.lifecycle.H_2
    public final void a(Object obj) {
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                View viewA = ((SelectionToolsBinding) this.owner.binding).root;
                Intrinsics.checkNotNullExpressionValue(viewA, "getRoot(...)");
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the panel from layout.
                viewA.setVisibility(booleanValue ? 0 : 8);
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((SelectionToolsBinding) this.owner.binding).undoIcon.setEnabled(booleanValue2);
                return;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ((SelectionToolsBinding) this.owner.binding).redoIcon.setEnabled(booleanValue3);
                return;
            case 3:
                SelectionMode selectionMode = (SelectionMode) obj;
                Intrinsics.checkNotNullParameter(selectionMode, "it");
                ToolPanelController toolPanelController = this.owner;
                SelectionToolsBinding toolsBinding = (SelectionToolsBinding) toolPanelController.binding;
                // Read once before the resets. Both owner fields are cast on use, so each must
                // really hold a ColorStateList or a ClassCastException follows.
                ColorStateList colorStateList = (ColorStateList) toolPanelController.stateHolder;
                // All three mode icons are reset first so the icon tinted for the previous mode
                // loses its tint; without this, two icons could stay tinted after a change.
                toolsBinding.replaceIcon.setImageTintList((ColorStateList) toolPanelController.savedState);
                toolsBinding.addIcon.setImageTintList((ColorStateList) toolPanelController.savedState);
                toolsBinding.removeIcon.setImageTintList((ColorStateList) toolPanelController.savedState);
                // Exactly one icon then gets the stateHolder tint. For example, with Add,
                // replaceIcon and removeIcon keep savedState and addIcon takes stateHolder.
                switch (selectionMode) {
                    case Replace:
                        toolsBinding.replaceIcon.setImageTintList(colorStateList);
                        return;
                    case Add:
                        toolsBinding.addIcon.setImageTintList(colorStateList);
                        return;
                    case Remove:
                        toolsBinding.removeIcon.setImageTintList(colorStateList);
                        return;
                    default:
                        // Reached only for an unlisted SelectionMode, after the resets have run,
                        // so no mode icon is left tinted before the exception.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            // Same reset-then-tint pattern over the four tool icons; covers index 4 and any other
            // unlisted index.
            default:
                SelectionTool selectionTool = (SelectionTool) obj;
                Intrinsics.checkNotNullParameter(selectionTool, "it");
                ToolPanelController toolPanelController2 = this.owner;
                SelectionToolsBinding toolsBinding2 = (SelectionToolsBinding) toolPanelController2.binding;
                ColorStateList colorStateList2 = (ColorStateList) toolPanelController2.stateHolder;
                toolsBinding2.transformIcon.setImageTintList((ColorStateList) toolPanelController2.savedState);
                toolsBinding2.freehandIcon.setImageTintList((ColorStateList) toolPanelController2.savedState);
                toolsBinding2.rectangleIcon.setImageTintList((ColorStateList) toolPanelController2.savedState);
                toolsBinding2.ellipseIcon.setImageTintList((ColorStateList) toolPanelController2.savedState);
                switch (selectionTool) {
                    case Transform:
                        toolsBinding2.transformIcon.setImageTintList(colorStateList2);
                        return;
                    case Freehand:
                        toolsBinding2.freehandIcon.setImageTintList(colorStateList2);
                        return;
                    case Rectangle:
                        toolsBinding2.rectangleIcon.setImageTintList(colorStateList2);
                        return;
                    case Ellipse:
                        toolsBinding2.ellipseIcon.setImageTintList(colorStateList2);
                        return;
                    default:
                        // As with modes, the four resets have already run here, so an unlisted
                        // tool leaves every tool icon on savedState.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
        }
    }
}
