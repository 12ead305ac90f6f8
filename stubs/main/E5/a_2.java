package E5;

import com.google.android.material.slider.Slider;

/** com.google.android.material.slider.Slider.OnChangeListener under its shrunk name (stubs/remap.txt maps it; a = onValueChange). */
public interface a_2 extends Slider.OnChangeListener {
    void a(h slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) { a((h) slider, value, fromUser); }
}
