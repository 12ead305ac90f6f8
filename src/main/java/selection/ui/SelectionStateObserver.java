/*
 * Observer that mirrors selection state onto the compact bar's views, with one class for five
 * roles chosen by the constructor index. SelectionCompactController.bindViews attaches index 0 to
 * visibility, 1 to undo enabled, 2 to redo enabled, 3 to selection mode and 4 to selection tool.
 * Each branch casts the incoming value to the type its role expects and updates the matching view
 * in the owner's binding.
 */
package selection.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dalnono.sketchbook.R;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

import egl.EglException;

public final class SelectionStateObserver implements Observer {

    public final int index;
    public final SelectionCompactController owner;

    public SelectionStateObserver(SelectionCompactController selectionCompactController, int index) {
        this.index = index;
        this.owner = selectionCompactController;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.index) {
            case 0:
                // Unboxing means a null value throws NullPointerException. False sets GONE, so the
                // bar takes no layout space.
                boolean visible = (Boolean) it;
                FrameLayout root = (FrameLayout) this.owner.binding.root;
                root.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case 1:
                boolean undoEnabled = (Boolean) it;
                ((ImageView) this.owner.binding.undoIcon).setEnabled(undoEnabled);
                break;
            case 2:
                boolean redoEnabled = (Boolean) it;
                ((ImageView) this.owner.binding.redoIcon).setEnabled(redoEnabled);
                break;
            case 3:
                SelectionMode mode = (SelectionMode) it;
                ImageView selectionModeIcon = (ImageView) this.owner.binding.selectionModeIcon;
                // Each mode maps to one drawable; for example, Add sets ic_add_selection. A
                // constant not listed here ends in EglException rather than leaving the icon
                // unchanged.
                int modeIconRes;
                switch (mode) {
                    case Replace:
                        modeIconRes = R.drawable.ic_replace_selection;
                        break;
                    case Add:
                        modeIconRes = R.drawable.ic_add_selection;
                        break;
                    case Remove:
                        modeIconRes = R.drawable.ic_remove_selection;
                        break;
                    default:
                        throw new EglException();
                }
                selectionModeIcon.setImageResource(modeIconRes);
                break;
            // Any index other than 0 to 3 is treated as the tool role, so the value must be a
            // SelectionTool.
            default:
                SelectionTool tool = (SelectionTool) it;
                ImageView selectionToolIcon = (ImageView) this.owner.binding.selectionToolIcon;
                int toolIconRes;
                // Freehand, Rectangle, Ellipse and Transform each get their own drawable. A
                // constant outside these four throws EglException.
                switch (tool) {
                    case Freehand:
                        toolIconRes = R.drawable.ic_gesture_24px;
                        break;
                    case Rectangle:
                        toolIconRes = R.drawable.ic_rectangle_24px;
                        break;
                    case Ellipse:
                        toolIconRes = R.drawable.ic_circle_24px;
                        break;
                    case Transform:
                        toolIconRes = R.drawable.ic_open_with_24px;
                        break;
                    default:
                        throw new EglException();
                }
                selectionToolIcon.setImageResource(toolIconRes);
                break;
        }
    }
}
