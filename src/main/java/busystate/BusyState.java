package busystate;

import androidx.lifecycle.G_2;
import androidx.lifecycle.Observer;

import app.gate.DrawingGate;
import availability.AvailabilityState;
import premium.PremiumStatus;
import theme.ThemeUtils;
import viewmodels.DrawingViewModel;

/**
 * Whether the drawing page's premium tools are locked (theme.ThemeUtils.shouldDim: neither premium,
 * nor the rewarded access, nor free access). The page shows its banner while they are; a locked
 * tool picked raises the page's premium lock (app.gate.DrawingGate: the premium-access banner and
 * the watch-ad panel) and does not open.
 */
public final class BusyState {
    private static final G_2 locked = new LockedState();

    private BusyState() {
    }

    public static G_2 getLiveData(DrawingViewModel viewModel) {
        return locked;
    }

    public static boolean isBusy(DrawingViewModel viewModel) {
        if (!ThemeUtils.shouldDim()) {
            return false;
        }
        DrawingGate.getGateState(viewModel).k(Boolean.TRUE);
        return true;
    }

    /** Follows the premium state and the rewarded access while it is observed. */
    private static final class LockedState extends G_2 implements Observer<Object> {
        LockedState() {
            super(ThemeUtils.shouldDim());
        }

        @Override
        protected void onActive() {
            PremiumStatus.getLiveData().observeForever(this);
            AvailabilityState.getLiveData().observeForever(this);
        }

        @Override
        protected void onInactive() {
            PremiumStatus.getLiveData().removeObserver(this);
            AvailabilityState.getLiveData().removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            Boolean dim = ThemeUtils.shouldDim();
            if (!dim.equals(getValue())) {
                k(dim);
            }
        }
    }
}
