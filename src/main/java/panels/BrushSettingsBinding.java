/*
 * Looks up the brush settings page's views by id once, when bind is called, and keeps them in
 * final fields so callers skip repeated findViewById calls. Each field is null if the layout has
 * no view with that id, because findViewById returns null on a miss.
 */
package panels;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnono.lantalio.drawing.views.BrushPreviewView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** View binding of res/layout/brush_settings.xml, the brush settings page of the brushes panel. */
public final class BrushSettingsBinding {
    public final LinearLayout root;
    public final RecyclerView brushesRecyclerView;
    public final MaterialButtonToggleGroup brushTypeToggleGroup;
    public final MaterialButton normalButton;
    public final MaterialButton eraserButton;
    public final MaterialButton smudgeButton;
    public final BrushPreviewView brushPreviewView;
    /**
     * There are four slider rows: size, flow, opacity and texture scale.
     */
    public final SliderItemView basicBrushSizeSlider;
    public final SliderItemView basicBrushFlowSlider;
    public final SliderItemView basicBrushOpacitySlider;
    public final SliderItemView basicBrushTextureScaleSlider;

    /**
     * The constructor is private, so bind is the only way in.
     */
    private BrushSettingsBinding(LinearLayout root) {
        this.root = root;
        // All lookups search from root, so the ids must be inside this layout.
        this.brushesRecyclerView = root.findViewById(R.id.brushesRecyclerView);
        this.brushTypeToggleGroup = root.findViewById(R.id.brushTypeToggleGroup);
        this.normalButton = root.findViewById(R.id.normalButton);
        this.eraserButton = root.findViewById(R.id.eraserButton);
        this.smudgeButton = root.findViewById(R.id.smudgeButton);
        this.brushPreviewView = root.findViewById(R.id.brushPreviewView);
        this.basicBrushSizeSlider = root.findViewById(R.id.basicBrushSizeSlider);
        this.basicBrushFlowSlider = root.findViewById(R.id.basicBrushFlowSlider);
        this.basicBrushOpacitySlider = root.findViewById(R.id.basicBrushOpacitySlider);
        this.basicBrushTextureScaleSlider = root.findViewById(R.id.basicBrushTextureScaleSlider);
    }

    /**
     * The view must be the layout's root LinearLayout; any other view type throws
     * ClassCastException. Each call builds a new binding and repeats every lookup.
     */
    public static BrushSettingsBinding bind(View view) {
        return new BrushSettingsBinding((LinearLayout) view);
    }
}
