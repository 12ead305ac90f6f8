package viewmodels;

import androidx.lifecycle.LiveData;

/**
 * What the phone page observes under viewModel.colorSettings.swappedColorPreference for its layer
 * tools (ActionTask 25): the selected layer's id, which the UI data sets again after each change of
 * the layers.
 */
public final class ColorSettings {
    private final DrawingViewModel viewModel;

    ColorSettings(DrawingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final LiveData getSwappedColorPreference() {
        return (LiveData) viewModel.getState().selectedLayer.observable;
    }
}
