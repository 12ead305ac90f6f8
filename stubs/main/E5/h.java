package E5;

/** com.google.android.material.slider.Slider under its shrunk name (stubs/remap.txt maps it). */
public class h extends com.google.android.material.slider.Slider {
    public h(android.content.Context context) {
        super(context);
    }
}
