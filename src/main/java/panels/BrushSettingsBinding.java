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
    public final SliderItemView sizeSlider;
    public final SliderItemView flowSlider;
    public final SliderItemView opacitySlider;
    public final SliderItemView textureScaleSlider;

    private BrushSettingsBinding(LinearLayout root) {
        this.root = root;
        this.brushesRecyclerView = root.findViewById(R.id.brushesRecyclerView);
        this.brushTypeToggleGroup = root.findViewById(R.id.brushTypeToggleGroup);
        this.normalButton = root.findViewById(R.id.normalButton);
        this.eraserButton = root.findViewById(R.id.eraserButton);
        this.smudgeButton = root.findViewById(R.id.smudgeButton);
        this.brushPreviewView = root.findViewById(R.id.brushPreviewView);
        this.sizeSlider = root.findViewById(R.id.sizeSlider);
        this.flowSlider = root.findViewById(R.id.flowSlider);
        this.opacitySlider = root.findViewById(R.id.opacitySlider);
        this.textureScaleSlider = root.findViewById(R.id.textureScaleSlider);
    }

    public static BrushSettingsBinding bind(View view) {
        return new BrushSettingsBinding((LinearLayout) view);
    }
}
