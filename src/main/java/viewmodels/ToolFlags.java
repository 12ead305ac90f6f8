package viewmodels;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prefs.ObservablePreference;

/**
 * The state of a tool of the drawing page that the phone page's tool bar follows (it hides while
 * such a tool is on): the brush/eraser switch (eraserMode), the brush's eraser (isEraserEnabled),
 * smoothing (isEnabled), and tools switched on by a stored setting (enabledPreference). The tools
 * set them.
 */
public final class ToolFlags {
    public final MutableStateFlow<Boolean> eraserMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> isEraserEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> isEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ObservablePreference<Boolean> enabledPreference;

    public ToolFlags(String preferenceKey) {
        this.enabledPreference = new ObservablePreference<>(preferences.AppPreferences.getPreferences(), preferenceKey, Boolean.FALSE);
    }
}
