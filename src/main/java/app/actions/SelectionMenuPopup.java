package app.actions;

import android.widget.ImageView;

import app.drawing.events.DrawingPageActivity;
import app.drawing.events.DrawingPageBase;

import com.google.android.gms.internal.measurement.D1;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 1 of the merged ActionTask (which stays out: its other kinds are other parts'): the
 * selection bar's modes menu (0) and tools menu (1), built on first use by SelectionMenuHolder.
 */
public final class SelectionMenuPopup implements Function0 {
    public final int kind;
    public final DrawingPageActivity first;
    public final SelectionMenuHolder second;

    public SelectionMenuPopup(int kind, DrawingPageActivity first, SelectionMenuHolder second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final DrawingPageActivity drawingPageActivity = this.first;
                final SelectionMenuHolder selectionMenuHolder = this.second;
                ArrayList controllers = new ArrayList();
                // Cases 0 and 1 differ only in the anchor button, the menu resource and the
                // two callbacks. The anchor is found among the page's
                // SelectionCompactController items.
                for (Object item : ((DrawingPageBase) drawingPageActivity).getLayerItems()) {
                    if (item instanceof SelectionCompactController) {
                        controllers.add(item);
                    }
                }
                // ActivityAction kind 0 sets modesMenuVisible to false, which pairs it with
                // this modes menu.
                return D1.b(drawingPageActivity, (ImageView) ((SelectionCompactController) F9.o_2.c1(controllers)).bindings.selectionModeIcon, R.menu.controller_selection_modes, new SelectionMenuListener(selectionMenuHolder, 0), new ActivityAction(drawingPageActivity, 0));
            default:
                final DrawingPageActivity drawingPageActivity2 = this.first;
                final SelectionMenuHolder selectionMenuHolder2 = this.second;
                ArrayList controllers2 = new ArrayList();
                for (Object item : ((DrawingPageBase) drawingPageActivity2).getLayerItems()) {
                    if (item instanceof SelectionCompactController) {
                        controllers2.add(item);
                    }
                }
                // ActivityAction kind 1 sets toolsMenuVisible to false, which pairs it with
                // this tools menu.
                return D1.b(drawingPageActivity2, (ImageView) ((SelectionCompactController) F9.o_2.c1(controllers2)).bindings.selectionToolIcon, R.menu.controller_selection_tools, new SelectionMenuAction(selectionMenuHolder2, 0), new ActivityAction(drawingPageActivity2, 1));
        }
    }
}
