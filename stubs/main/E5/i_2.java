package E5;

/** com.google.android.material.slider.LabelFormatter under its shrunk name (stubs/remap.txt maps it; a = getFormattedValue). */
public interface i_2 extends com.google.android.material.slider.LabelFormatter {
    String a(float value);

    @Override
    default String getFormattedValue(float value) { return a(value); }
}
