/*
 * Defers an int-based action until invoke: kinds 0 and 1 pass the stored int to a T9.k callback
 * and return Unit, while any other kind returns an Integer position computed from a View.
 */
package app.ui.composables;

import kotlin.Unit;

import android.view.View;

import brushes.BrushSetRepository;

import app.platform.ViewUtils;

public final class ViewWidthLambda implements T9.a_2 {

    public final int kind;

    public final Object target;

    public final int value;

    public ViewWidthLambda(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // target must be a T9.k for kinds 0 and 1 and a View otherwise.
        switch (this.kind) {
            case 0:
                ((T9.k) this.target).invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                ((T9.k) this.target).invoke(this.value);
                return Unit.INSTANCE;
            default:
                View view = (View) this.target;
                // Sums the offset x, ViewUtils.dpToRoundedPx(value) and the width: 40, 16 and 200
                // give 256.
                return Integer.valueOf(BrushSetRepository.offsetOf(view).x + ViewUtils.dpToRoundedPx(this.value) + view.getWidth());
        }
    }
}
