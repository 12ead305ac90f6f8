package app.defaults;

import app.editor.ToolStateHolder;
import app.platform.AppUtils;

import drawing.environment.BaseEnvironment;

/** The fill panel once no fill is open (ToolActionHandler's default kind): nothing selected, no fill. */
public abstract class FillDefaults {
    public static final void applyDefaults(BaseEnvironment environment) {
        ToolStateHolder state = AppUtils.currentUiData().primaryToolState;
        state.seventh.set(Integer.valueOf(-1));
        state.first.set(Boolean.FALSE);
    }
}
