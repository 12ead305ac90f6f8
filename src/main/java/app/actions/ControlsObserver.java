/*
 * Pushes selection-state values into the compact selection bar owned by a
 * SelectionCompactController. One class serves five roles, chosen by index: setupListeners creates
 * indexes 0 to 4 and registers each on a different holder of the drawing state's selection state.
 * Each value passed to a is then applied to the matching view in owner.bindings. Indexes 0 to 2
 * expect a Boolean, index 3 a SelectionMode and any other index a SelectionTool, so a value of
 * another type fails at the cast.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.H_2;

import com.dalnono.sketchbook.R;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

public final class ControlsObserver implements H_2 {
    /**
     * Picks the branch in a. It must match the holder this instance was registered on, because
     * each branch casts the value to a different type.
     */
    public final int index;
    public final SelectionCompactController owner;

    public ControlsObserver(SelectionCompactController selectionCompactController, int i2) {
        this.index = i2;
        this.owner = selectionCompactController;
    }

    @Override // androidx.lifecycle.H_2
    public final void a(Object obj) {
        switch (this.index) {
            case 0:
                // Unboxing throws NullPointerException if the holder delivers null instead of a
                // Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                View view = (FrameLayout) this.owner.bindings.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // 0 is View.VISIBLE and 8 is View.GONE, so false takes the whole bar out of layout
                // rather than only making it invisible.
                view.setVisibility(booleanValue ? 0 : 8);
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((ImageView) this.owner.bindings.undoIcon).setEnabled(booleanValue2);
                return;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ((ImageView) this.owner.bindings.redoIcon).setEnabled(booleanValue3);
                return;
            case 3:
                SelectionMode selectionMode = (SelectionMode) obj;
                Intrinsics.checkNotNullParameter(selectionMode, "it");
                ImageView imageView = (ImageView) this.owner.bindings.selectionModeIcon;
                int i2;
                // Each mode maps to its own drawable; for example, Add shows ic_add_selection on
                // selectionModeIcon.
                switch (selectionMode) {
                    case Replace:
                        i2 = R.drawable.ic_replace_selection;
                        break;
                    case Add:
                        i2 = R.drawable.ic_add_selection;
                        break;
                    case Remove:
                        i2 = R.drawable.ic_remove_selection;
                        break;
                    default:
                        // Reached only if SelectionMode has a constant not listed here; the icon
                        // is then left unchanged.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                imageView.setImageResource(i2);
                return;
            // Covers index 4, the one setupListeners registers on the tool holder, and any other
            // unlisted index.
            default:
                SelectionTool selectionTool = (SelectionTool) obj;
                Intrinsics.checkNotNullParameter(selectionTool, "it");
                ImageView imageView2 = (ImageView) this.owner.bindings.selectionToolIcon;
                int i3;
                switch (selectionTool) {
                    case Freehand:
                        i3 = R.drawable.ic_gesture_24px;
                        break;
                    case Rectangle:
                        i3 = R.drawable.ic_rectangle_24px;
                        break;
                    case Ellipse:
                        i3 = R.drawable.ic_circle_24px;
                        break;
                    case Transform:
                        i3 = R.drawable.ic_open_with_24px;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                imageView2.setImageResource(i3);
                return;
        }
    }
}
