/*
 * One Observer with three roles, where the selector fixes both the observed value's type and what
 * the two stored objects are. Selector 0 pairs an activity with a brush view model and, on true,
 * shows a dialog about drawing on an image layer. Selector 1 pairs a holder of sliders with the
 * brush preview state and reloads three sliders from the selected brush. Any other selector pairs
 * a layer list fragment with a brush view model and moves the adapter's highlighted row to the
 * observed layer.
 */
package app.drawing.events;

import app.brush.state.BrushViewModel;
import app.brushes2.BrushPreviewState;
import app.dialogs.ConvertToDrawingLayerDialog;
import app.ui.layers.LayerListFragmentBase;
import app.path.ContextHolder;
import app.support.TaggedHolder;
import app.ui.layers.LayerAdapter;
import common.StringResources;
import util.ListUtils;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.measurement.DialogSupport;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DrawingStateObserver implements Observer {

    /** Chooses which of the three observed values is handled. */
    public final int selector;

    public final Object first;

    public final Object second;

    public DrawingStateObserver(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (this.selector) {
            case 0:
                DrawingPageActivity drawingPageActivity = (DrawingPageActivity) obj2;
                BrushViewModel brushViewModel = (BrushViewModel) obj3;
                // Unboxing means a null value throws here.
                if (((Boolean) obj).booleanValue()) {
                    Pair[] pairArr = new Pair[2];
                    Resources resources = drawingPageActivity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    String title = resources.getString(R.string.title_selected_layer_is_an_image);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String body = resources.getString(R.string.brush_not_work_with_images);
                    Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                    ConvertToDrawingLayerDialog convertToDrawingLayerDialog = new ConvertToDrawingLayerDialog();
                    pairArr[0] = new Pair("title", title);
                    pairArr[1] = new Pair("body", body);
                    // The dialog gets its text only through the title and body arguments built
                    // from the two resource strings.
                    convertToDrawingLayerDialog.setArguments(StringResources.bundleOf(pairArr));
                    FragmentManager fragmentManager = drawingPageActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    DialogSupport.showDialog(convertToDrawingLayerDialog, fragmentManager);
                }
                // Runs for both true and false, so the warning flag is always left false once
                // handled.
                brushViewModel.previewState.imageLayerWarning.set(Boolean.FALSE);
                return;
            case 1:
                TaggedHolder taggedHolder = (TaggedHolder) obj2;
                BrushPreviewState brushPreviewState = (BrushPreviewState) obj3;
                ((Integer) obj).getClass();
                ((SliderItemView) taggedHolder.fourth).setValue((float) brushPreviewState.selectedBrush.getStamp().getSize() / brushPreviewState.maxStampSize());
                SliderItemView sliderItemView = (SliderItemView) taggedHolder.second;
                Brush brush = brushPreviewState.selectedBrush;
                // Flow and opacity go to their sliders unscaled.
                sliderItemView.setValue(brush.getStamp().getFlow());
                ((SliderItemView) taggedHolder.third).setValue(brush.getStroke().getOpacity());
                return;
            default:
                LayerListFragmentBase layerListFragmentBase = (LayerListFragmentBase) obj2;
                BrushViewModel brushViewModel2 = (BrushViewModel) obj3;
                String str = (String) obj;
                LayerAdapter layerAdapter = layerListFragmentBase.adapter;
                // The index is null when the observed id is not in the current layer list.
                Integer num = ListUtils.indexOfOrNull(str, (List) ((ContextHolder) brushViewModel2.wState.holder).getValue());
                // The old index is kept before it is overwritten so both the old and the new row
                // get rebound; a null on either side skips that row.
                Integer num2 = layerAdapter.selectedIndex;
                layerAdapter.selectedIndex = num;
                if (num2 != null) {
                    layerAdapter.notifyItemChanged(num2);
                }
                if (num != null) {
                    layerAdapter.notifyItemChanged(num);
                    return;
                }
                return;
        }
    }
}
