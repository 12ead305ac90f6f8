package app.colorpicker.ui;

import altezo.colorpicker.views.ColorValueView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import widgets.ScrollViewBinding;

/**
 * The colour picker's values page: one slider per channel of the picked colour. setColor shows a
 * colour on every slider; moving a slider reports its channel's new value to that channel's
 * callback (red, green, blue, hue, saturation, value, alpha).
 */
public final class ColorEditor {
    private final ScrollViewBinding values;

    public ColorEditor(ScrollViewBinding values, Function1 onRed, Function1 onGreen, Function1 onBlue, Function1 onHue, Function1 onSaturation, Function1 onValue, Function1 onAlpha) {
        this.values = values;
        listen(values.redValueView, onRed);
        listen(values.greenValueView, onGreen);
        listen(values.blueValueView, onBlue);
        listen(values.hueValueView, onHue);
        listen(values.saturationValueView, onSaturation);
        listen(values.brightnessValueView, onValue);
        listen(values.alphaValueView, onAlpha);
    }

    private static void listen(ColorValueView view, Function1 callback) {
        view.setOnValueChange(value -> {
            // A slider moved to the value it already shows (setColor below) reports nothing.
            callback.invoke(value);
            return Unit.INSTANCE;
        });
    }

    public void setColor(Color2 color) {
        values.redValueView.setValue(color.red);
        values.greenValueView.setValue(color.green);
        values.blueValueView.setValue(color.blue);
        values.hueValueView.setValue(color.hue);
        values.saturationValueView.setValue(color.saturation);
        values.brightnessValueView.setValue(color.value);
        values.alphaValueView.setValue(color.alpha);
    }
}
