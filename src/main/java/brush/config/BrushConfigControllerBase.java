/*
 * Builds the brush configuration panel from an inflated layout and connects its sliders and
 * preview to the drawing state. The constructor looks up four required child views and stores them
 * with the root in one holder. setupListeners reads them back by position: second is flow, third
 * is opacity, fourth is size. It gives each slider a title and a pair of BrushConfigValueHandler
 * instances, one that applies a value and one that formats it. It also observes the preview bitmap
 * id, the selected slot and a show-config flag, whose changes reach the subclass's setVisible.
 */
package brush.config;

import android.view.View;
import android.widget.LinearLayout;

import app.brush.events.BrushConfigActions;
import app.brushes2.BrushPreviewState;
import app.drawing.actions.ActionLambda;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.DrawingStateObserver;
import app.drawing.events.FunctionObserver;
import app.moreoptions.ActivityController;
import app.support.TaggedHolder;

import views.ViewLookup;
import com.dalnono.lantalio.drawing.views.BrushPreviewView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;

/**
 * Base controller for brush configuration UI.
 */
public abstract class BrushConfigControllerBase extends ActivityController {

    /**
     * Holds the root layout first, then the flow, opacity and size sliders, then the preview view;
     * setupListeners casts by this order, so reordering the constructor arguments breaks it.
     */
    public final TaggedHolder binding;

    public BrushConfigControllerBase(DrawingPageActivity activity) {
        super(activity);
        // Inflated with no parent and not attached, so the root stays free for a subclass to place
        // into a dialog or popup.
        View bindingView = activity.getLayoutInflater().inflate(
                R.layout.controller_brush_config, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.brushFlowSlider;
        SliderItemView brushFlowSlider = (SliderItemView) ViewLookup.findChildViewById(bindingView, R.id.brushFlowSlider);
        // Each successful lookup moves id on to the next view, so a null result leaves id naming
        // the view that was missing; for example, a missing opacity slider reports
        // brushOpacitySlider.
        if (brushFlowSlider != null) {
            id = R.id.brushOpacitySlider;
            SliderItemView brushOpacitySlider = (SliderItemView) ViewLookup.findChildViewById(bindingView, R.id.brushOpacitySlider);
            if (brushOpacitySlider != null) {
                id = R.id.brushSizeSlider;
                SliderItemView brushSizeSlider = (SliderItemView) ViewLookup.findChildViewById(bindingView, R.id.brushSizeSlider);
                if (brushSizeSlider != null) {
                    id = R.id.previewView;
                    BrushPreviewView previewView = (BrushPreviewView) ViewLookup.findChildViewById(bindingView, R.id.previewView);
                    if (previewView != null) {
                        this.binding = new TaggedHolder((LinearLayout) bindingView, brushFlowSlider, brushOpacitySlider, brushSizeSlider, previewView, 6);
                        // Returning here skips the throw below; binding is final and is assigned
                        // only on this path.
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = bindingView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        // Each slider gets a selector pair: the odd selector writes the value into the selected
        // brush and the even one turns it into display text.
        SliderItemView brushSizeSlider = (SliderItemView) binding.fourth;
        brushSizeSlider.setTitle(getResString(R.string.brush_size));
        brushSizeSlider.setOnValueChange(new BrushConfigValueHandler(this, 1));
        brushSizeSlider.setValueToString(new BrushConfigValueHandler(this, 2));

        SliderItemView brushFlowSlider = (SliderItemView) binding.second;
        brushFlowSlider.setTitle(getResString(R.string.brush_flow));
        brushFlowSlider.setOnValueChange(new BrushConfigValueHandler(this, 3));
        brushFlowSlider.setValueToString(new BrushConfigValueHandler(this, 4));

        SliderItemView brushOpacitySlider = (SliderItemView) binding.third;
        brushOpacitySlider.setTitle(getResString(R.string.brush_opacity));
        brushOpacitySlider.setOnValueChange(new BrushConfigValueHandler(this, 5));
        brushOpacitySlider.setValueToString(new BrushConfigValueHandler(this, 6));

        DrawingPageActivity activity = this.activity;
        BrushPreviewState brushPreviewState = activity.getDrawingState().brushPreviewState;

        // When the preview bitmap id changes, action 17 runs with the binding and this controller.
        brushPreviewState.previewBitmapStateId.observe(activity,
                new FunctionObserver((T9.k) (Object) new ActionLambda(17, binding, this), 1));
        brushPreviewState.selectedSlot.observe(activity, new DrawingStateObserver(1, binding, brushPreviewState));
        
        // Selector 0 forwards each show-config Boolean to setVisible.
        BrushConfigValueHandler visibilityHandler = new BrushConfigValueHandler(this, 0);
        BrushConfigActions.getShowBrushConfig(activity.getViewModel()).observe(activity,
                new FunctionObserver(visibilityHandler, 1));
    }

    public abstract void setVisible(boolean isVisible);
}
