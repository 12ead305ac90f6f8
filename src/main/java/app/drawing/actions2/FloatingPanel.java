package app.drawing.actions2;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * A panel placed at a point that two providers give in window coordinates, inside container;
 * DispatchAction 0 turns the point into the container's content coordinates.
 */
public final class FloatingPanel {
    public final FrameLayout container;
    public final Function0 xProvider;
    public final Function0 yProvider;

    public FloatingPanel(FrameLayout container, Function0 xProvider, Function0 yProvider) {
        this.container = container;
        this.xProvider = xProvider;
        this.yProvider = yProvider;
    }
}
