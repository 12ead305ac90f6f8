/*
 * Holds every argument of one AppContainer.sliderRow call and replays them when invoke receives a
 * composer; the only value computed here is the final int argument.
 */
package app.ui.adjust;

import D9.A_2;

import widgets.AppContainer;

public final class SliderRowContent implements S9.n_2 {
    public final String label;
    public final n0.r_2 modifier;
    public final S9.a_2 callback;
    public final float value;
    public final float minValue;
    public final float maxValue;
    public final float step;
    public final S9.k title;
    public final S9.k valueText;
    public final S9.k onChange;
    public final S9.k onReset;
    public final int flags;

    public SliderRowContent(String label, n0.r_2 modifier, S9.a_2 callback, float value, float minValue, float maxValue, float step, S9.k title, S9.k valueText, S9.k onChange, S9.k onReset, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.callback = callback;
        this.value = value;

        this.minValue = minValue;

        this.maxValue = maxValue;

        this.step = step;

        this.title = title;

        this.valueText = valueText;

        this.onChange = onChange;

        this.onReset = onReset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 must be a non-null Integer or the getClass call throws; its value is not used
        // otherwise.
        a0.p_2 composer = (a0.p_2) p0;
        ((Integer) p1).getClass();
        // The 1 bit is always set before W is called: flags 0 gives W(1), flags 6 gives W(7), and
        // flags that already hold that bit are passed unchanged.
        int i = a0.d_2.W(flags | 1);
        AppContainer.sliderRow(this.label, this.modifier, this.callback, this.value, this.minValue, this.maxValue, this.step, this.title, this.valueText, this.onChange, this.onReset, composer, i);
        return A_2.a;
    }
}
