package viewactions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import theme.ThemeUtils;

/**
 * An action on a set of views (the same body as kind 23 of the merged
 * app.drawing.actions2.DispatchAction). 23 (the drawing page's premium tool buttons): every view
 * is dimmed (alpha 0.48) while the user has neither premium, nor rewarded access, nor free access
 * to all features; otherwise fully opaque.
 */
public final class ViewsAction implements Function0 {
    public final int kind;
    public final View[] views;

    public ViewsAction(int kind, View[] views) {
        this.kind = kind;
        this.views = views;
    }

    @Override
    public final Object invoke() {
        float alpha = ThemeUtils.shouldDim() ? 0.48f : 1.0f;
        for (View view : this.views) {
            view.setAlpha(alpha);
        }
        return Unit.INSTANCE;
    }
}
