/*
 * Callbacks a host implements to receive picker results, tagged with a request key.
 */
package app.colorpicker.ui;

public interface ColorPickerListener {

    void onNameSelected(String requestKey);

    void onColorApplied(String requestKey, int argb);

    void onColorChanged(String requestKey, int argb);
}
