package S8;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function0;

/**
 * A slider's touch listener made of two callbacks: touched when a drag starts, released when it
 * ends (the app's listener that app.ui.helpers.SharedUtils.addSliderTouchListener adds).
 */
public final class b_2 implements Slider.OnSliderTouchListener {
    public final Function0 onSliderTouched;
    public final Function0 onSliderReleased;

    public b_2(Function0 onSliderTouched, Function0 onSliderReleased) {
        this.onSliderTouched = onSliderTouched;
        this.onSliderReleased = onSliderReleased;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
        onSliderTouched.invoke();
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        onSliderReleased.invoke();
    }
}
