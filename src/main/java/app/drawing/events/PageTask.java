package app.drawing.events;

import java.util.List;

import androidx.lifecycle.G_2;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import databinding.CompactDrawingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import layer.EnableSelectionItem;
import layer.SelectionItem;
import layerlookup.LayerLookup;

/**
 * A drawing page's tool buttons follow the selected layer (22: the phone page, 23: the tablet
 * page): the layer tools are enabled only for an existing layer that is not locked (a hidden
 * drawing layer is locked). These are kinds 22 and 23 of the merged tasks.DispatchingTask (the
 * other build's, not in this build), with this build's names.
 */
public final class PageTask implements Function0 {
    public final int kind;
    public final Object activity;
    public final Object binding;

    public PageTask(int kind, Object activity, Object binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        DrawingPageActivity page = (DrawingPageActivity) this.activity;
        String selectedId = (String) ((G_2) page.getDrawingState().selectedLayer.observable).d();
        List rows = page.getDrawingState().layerRows();
        Integer index = selectedId != null ? LayerLookup.indexOf(selectedId, rows) : null;
        SelectionItem selected = index != null ? (SelectionItem) rows.get(index) : null;
        boolean enabled = selected != null && !(selected instanceof EnableSelectionItem && ((EnableSelectionItem) selected).locked);
        if (this.kind == 22) {
            CompactDrawingBinding compact = (CompactDrawingBinding) this.binding;
            compact.brushIcon.setEnabled(enabled);
            compact.brushEraserSwitchIcon.setEnabled(enabled);
            compact.fillToolIcon.setEnabled(enabled);
            compact.transformIcon.setEnabled(enabled);
        } else {
            ExpandedDrawingActivity expanded = (ExpandedDrawingActivity) this.activity;
            expanded.binding.brushIcon.setEnabled(enabled);
            expanded.binding.brushEraserSwitchIcon.setEnabled(enabled);
        }
        return Unit.INSTANCE;
    }
}
