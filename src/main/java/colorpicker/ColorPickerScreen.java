package colorpicker;

import app.colorpicker.target.SelectedColorTarget;
import drawing.environment.EnvironmentHandler;

/**
 * What the drawing page's selected-colour button opens the colour panel on (the page names it so):
 * the brush colour, app.colorpicker.target.SelectedColorTarget.
 */
public final class ColorPickerScreen extends SelectedColorTarget {
    public ColorPickerScreen(EnvironmentHandler handler) {
        super(handler);
    }
}
