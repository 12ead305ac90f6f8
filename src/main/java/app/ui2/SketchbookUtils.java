package app.ui2;

import java.util.ArrayList;

import drawing.Layer;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;

/** The drawing page's panel state applied to a drawing that has just opened (DrawingLoader). */
public final class SketchbookUtils {
    private SketchbookUtils() {
    }

    /**
     * A drawing opens with a layer selected, as the page's panels and tools expect (a stroke paints
     * into the selected layer): the top layer, unless the settings restored name one of its layers.
     */
    public static void applyPanelState(DrawingEnvironment environment) {
        ArrayList layers = environment.config.drawing.layers;
        if (layers.isEmpty() || DrawingEnvironmentKt.indexOfSelectedLayer(environment) >= 0) {
            return;
        }
        DrawingEnvironmentKt.selectedLayerIdProperty.setValue(environment.values, DrawingEnvironmentKt.delegatedProperties[1], ((Layer) layers.get(layers.size() - 1)).id);
    }
}
