package app.ui.components;

import lambdas.ComposableLambda;

public abstract class CancelButtonCache {
    /**
     * A single lambda instance with a fixed key, shared by every cancel button.
     */
    public static final ComposableLambda cancelButtonContent = new ComposableLambda(-111342991, CancelButtonLabel.instance, false);
}
