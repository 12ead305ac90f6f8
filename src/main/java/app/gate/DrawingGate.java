package app.gate;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The premium lock of a drawing page (one per view model): raised when the user picks a premium
 * feature (a locked brush) without premium or rewarded access. While it is up, the page shows the
 * premium-access banner and the watch-ad-or-subscribe panel.
 */
public final class DrawingGate {
    private static final Map<ViewModel, G_2> gates = new WeakHashMap<>();

    private DrawingGate() {
    }

    public static synchronized G_2 getGateState(ViewModel viewModel) {
        G_2 gate = gates.get(viewModel);
        if (gate == null) {
            gate = new G_2(Boolean.FALSE);
            gates.put(viewModel, gate);
        }
        return gate;
    }
}
