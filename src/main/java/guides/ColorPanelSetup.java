package guides;

import app.colorpicker.target.SelectedColorTarget;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.PageHooks;
import app.drawing.ui.ColorPanelController;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import kotlin.Unit;

/**
 * Joins the colour panel to the drawing page (app.drawing.EngineSetup.install() calls install()):
 * the page's selected-colour button opens the panel on the brush colour, and every page gets the
 * panel's controller (the program's DispatchAction 22/24 controller lists).
 */
public final class ColorPanelSetup {
    private ColorPanelSetup() {
    }

    public static void install() {
        PageHooks.clicks.put(PageHooks.SELECTED_COLOR, activity -> {
            activity.getViewModel().show(new SelectedColorTarget(activity.getViewModel().environmentHandler));
            return Unit.INSTANCE;
        });
        PageHooks.controllers.add(activity -> {
            ColorPanelController controller = activity instanceof ExpandedDrawingActivity
                    ? new ColorPanelController((ExpandedDrawingActivity) activity)
                    : new ColorPanelController((DrawingPageActivity) activity);
            controller.setupListeners();
            return controller;
        });
    }
}
