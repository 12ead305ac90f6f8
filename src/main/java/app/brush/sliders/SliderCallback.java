/*
 * Handles drag start and end for CompactSliderController's two sliders, choosing the action by
 * index. Indices 0 and 2 are start callbacks that recompute stampScale and show the StampSizeView.
 * Index 1 and any other index are end callbacks that hide it.
 */
package app.brush.sliders;

import android.view.View;

import E9.Unit;

import T9.Function1;

public final class SliderCallback implements Function1 {
    public final int index;
    public final CompactSliderController controller;

    public SliderCallback(CompactSliderController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = index;
        CompactSliderController controller = this.controller;
        Float value = (Float) obj;
        switch (i) {
            case 0:
                // Unboxing or getClass on a null value throws NullPointerException before the
                // controller is touched; the number itself is not used.
                value.floatValue();
                controller.updateStampScale();
                break;
            case 1:
                value.getClass();
                controller.getStampSizeView().setVisibility(View.GONE);
                break;
            case 2:
                value.floatValue();
                controller.updateStampScale();
                break;
            default:
                value.getClass();
                controller.getStampSizeView().setVisibility(View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
