/*
 * On the view's next global layout, unregisters a OneShotDrawListener from the view's
 * ViewTreeObserver. OneShotDrawListener defers the removal to this class because Android forbids
 * removing a draw listener while onDraw is being dispatched.
 */
package app.perf;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutDrawRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OneShotDrawListener drawListener;
    public final View view;

    public GlobalLayoutDrawRemover(OneShotDrawListener oneShotDrawListener, View view) {
        this.drawListener = oneShotDrawListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        OneShotDrawListener oneShotDrawListener = this.drawListener;
        oneShotDrawListener.getClass();
        this.view.getViewTreeObserver().removeOnDrawListener(oneShotDrawListener);
    }
}
