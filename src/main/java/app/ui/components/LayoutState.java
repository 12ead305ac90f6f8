package app.ui.components;

import state.StateHolder;

/**
 * The click-throttle composition local (ClickUtils.clickThrottle, whose default is ProviderFactory 4)
 * under the name that ProviderFactory 4 reads it by, to start its class first.
 */
public abstract class LayoutState {
    public static final StateHolder holder = (StateHolder) ClickUtils.clickThrottle.real;
}
