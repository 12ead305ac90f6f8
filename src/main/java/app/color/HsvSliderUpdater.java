/*
 * Slider callback for one HSV channel: it builds a new HSV value from the colour captured at
 * construction, not from the current state, and replaces only the chosen channel. It stores the
 * result with setHsv and reports the resulting colour to onChange. Because it works from the
 * captured colour, it needs rebuilding whenever the HSV value changes.
 */
package app.color;

import core.Unit;

import functions.Function1;

import graphics.PickerViewModel;

import hsvcolor.HsvColor;

public final class HsvSliderUpdater implements Function1 {
    // 0 = hue, 1 = saturation, otherwise brightness
    public final int kind;
    public final ColorState state;
    public final long color;
    public final Function1 onChange;

    public HsvSliderUpdater(ColorState colorState, long color, Function1 function1, int n2) {
        this.kind = n2;
        this.state = colorState;
        this.color = color;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object object) {
    	Float value = (Float)object;
    	
    	switch (this.kind) {
	    	case 0:
	            // The slider gives a fraction, so hue is scaled back to degrees: 0.5 becomes 180.
	            // The trailing 6, 5 and 3 are 7 with the bit of the filled slot cleared.
	            this.state.setHsv(HsvColor.copy(this.color, 360.0f * value, 0.0f, 0.0f, 6));
	            this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	            return Unit.INSTANCE;
	    	case 1:
	    		this.state.setHsv(HsvColor.copy(this.color, 0.0f, value, 0.0f, 5));
	    		this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	            return Unit.INSTANCE;
	    	default:
	    		this.state.setHsv(HsvColor.copy(this.color, 0.0f, 0.0f, value, 3));
	    		this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	            return Unit.INSTANCE;
    	}
    }
}
