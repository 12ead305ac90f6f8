package perspective;

import app.platform.AppUtils;
import app.ui.perspective.PerspectiveCardKt;
import drawing.environment.ConfigStore;
import drawingstate.DrawingState;

/**
 * After a perspective switch (app.editor.ToggleActions 11-13; found nowhere else): the page's
 * perspective card shows the settings of the open drawing as they are now
 * (app.ui.perspective.PerspectiveCardKt.syncPerspective on the page's state).
 */
public final class PerspectiveSync {
    private PerspectiveSync() {
    }

    public static void sync(ConfigStore values) {
        PerspectiveCardKt.syncPerspective(com.bumptech.glide.AppUtils.getRasmEnvironment(), ((DrawingState) AppUtils.currentUiData()).panelFlow);
    }
}
