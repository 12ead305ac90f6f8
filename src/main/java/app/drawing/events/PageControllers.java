package app.drawing.events;

import java.util.ArrayList;
import java.util.List;

import app.drawing.ui.ColorPanelController;
import app.moreoptions.MoreOptionsDialogController;
import app.drawing.controls.ComposeController;
import layers.ControllerLayersController;
import w8.LayerMenuController;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import kotlin.jvm.functions.Function0;

/**
 * The panels of a drawing page, made once when the page is created: 21 the phone page's, 23 the
 * tablet page's. They are kinds 22 and 24 of the merged app.drawing.actions2.DispatchAction, whose
 * lists hold the panels of every part (brushes, tools, layers, guides, colour, money); that class
 * comes into the build when they all compile. Until then this list holds the panels that are in
 * the build: the more-options menu, the colour panel, the layers panel and a layer's options (both pages), the brush sliders and
 * the brush config popup and the brush picker (both pages), the premium-access banner and the watch-ad panel.
 */
public final class PageControllers implements Function0<List<Object>> {
    public final int kind;
    public final DrawingPageActivity activity;

    public PageControllers(int kind, DrawingPageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final List<Object> invoke() {
        ArrayList<Object> controllers = new ArrayList<>();
        if (this.kind == 21) {
            controllers.add(new MoreOptionsDialogController((CompactDrawingActivity) this.activity));
            controllers.add(new ColorPanelController(this.activity));
            controllers.add(new LayerMenuController(this.activity, 0));
            controllers.add(new LayerMenuController(this.activity, 1));
            controllers.add(new ControllerLayersController((CompactDrawingActivity) this.activity));
            controllers.add(new app.brush.sliders.CompactSliderController(this.activity));
            controllers.add(new brush.config.ExpandedBrushConfigController(this.activity));
            controllers.add(new app.brushes.BrushPickerSheet(this.activity));
            // The fill panel (DispatchAction 22's FillLinearGradientPanel on controller_fill_compact).
            controllers.add(new app.fill2.FillLinearGradientPanel(app.fill2.FillPanelBase.inflate(this.activity, com.dalnono.sketchbook.R.layout.controller_fill_compact), this.activity));
            controllers.add(new app.actions.SelectionCompactController(this.activity));
            controllers.add(new app.actions.SelectionMenuHolder(this.activity, 1));
            controllers.add(new app.actions.SelectionMenuHolder(this.activity, 0));
        } else {
            controllers.add(new MoreOptionsDialogController((ExpandedDrawingActivity) this.activity));
            controllers.add(new ColorPanelController((ExpandedDrawingActivity) this.activity));
            controllers.add(new layers.ExpandedLayersController((ExpandedDrawingActivity) this.activity));
            controllers.add(new app.brush.sliders.ExpandedSliderController(this.activity));
            controllers.add(new brush.config.ExpandedBrushConfigController((ExpandedDrawingActivity) this.activity));
            controllers.add(new app.brushes.BrushPickerSheet((ExpandedDrawingActivity) this.activity));
            // The fill panel (DispatchAction 24's FillRadialGradientPanel on controller_fill_expanded).
            controllers.add(new app.fill2.FillRadialGradientPanel(app.fill2.FillPanelBase.inflate(this.activity, com.dalnono.sketchbook.R.layout.controller_fill_expanded), this.activity));
            controllers.add(new LayerMenuController((ExpandedDrawingActivity) this.activity));
            // The selection panel (ToolPanelController 0).
            controllers.add(new app.actions.ToolPanelController(this.activity, 0));
        }
        // Both pages: the premium-access banner and the watch-ad panel (ComposeController 4 and
        // ToolPanelController 2 in the merged class's lists).
        controllers.add(new ComposeController(this.activity, 2));
        controllers.add(new ComposeController(this.activity, 3));
        controllers.add(new ComposeController(this.activity, 0));
        controllers.add(new ComposeController(this.activity, 1));
        // The brush editor panel that the brush settings button opens (BrushEditorPanel).
        controllers.add(new brusheditor.BrushEditorPanelController(this.activity));
        controllers.add(new ComposeController(this.activity, 4));
        controllers.add(new app.actions.ToolPanelController(this.activity, 2));
        // The layer transformation's bar (ToolPanelController 1).
        controllers.add(new app.actions.ToolPanelController(this.activity, 1));
        return controllers;
    }
}
