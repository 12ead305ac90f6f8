package busystate;

import androidx.lifecycle.G_2;

import app.gate.DrawingGate;
import viewmodels.DrawingViewModel;

/**
 * Whether the drawing page is held by its premium lock (app.gate.DrawingGate: raised when a
 * premium feature is picked without access): the tool buttons then do nothing.
 */
public final class BusyState {
    private BusyState() {
    }

    public static G_2 getLiveData(DrawingViewModel viewModel) {
        return DrawingGate.getGateState(viewModel);
    }

    public static boolean isBusy(DrawingViewModel viewModel) {
        return Boolean.TRUE.equals(getLiveData(viewModel).d());
    }
}
