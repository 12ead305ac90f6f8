/*
 * Slider callback for one RGB channel or alpha: it takes the new Float, writes it into the shared
 * ColorState and then reports the resulting colour to onChange. Channel edits start from
 * state.getColor() at call time, so the callback stays correct while the state changes.
 */
package app.color;

import core.Unit;

import functions.Function1;

import graphics.PickerViewModel;

public final class ColorStateUpdater implements Function1 {
    // 0 = red, 1 = green, 2 = blue, otherwise alpha
    public final int kind;
    public final ColorState state;
    public final Function1 onChange;

    public ColorStateUpdater(ColorState colorState, Function1 function1, int n2) {
        this.kind = n2;
        this.state = colorState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object object) {
    	Float value = (Float)object;
    	
    	switch (this.kind) {
	    	case 0:
	    		float f0 = value;
	            // The new value goes in the slot for its channel, and the trailing 13, 11 and 7
	            // are 15 with that slot's single bit cleared; setColor then stores the result back
	            // as HSV.
	            this.state.setColor(PickerViewModel.copy(this.state.getColor(), 0.0f, f0, 0.0f, 0.0f, 13));
	            this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	            return Unit.INSTANCE;
	    	case 1:
	    		float f1 = value;
	            this.state.setColor(PickerViewModel.copy(this.state.getColor(), 0.0f, 0.0f, f1, 0.0f, 11));
	            this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	            return Unit.INSTANCE;
	    	case 2:
	    		float f2 = value;
	            this.state.setColor(PickerViewModel.copy(this.state.getColor(), 0.0f, 0.0f, 0.0f, f2, 7));
	            this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	            return Unit.INSTANCE;
	    	default:
	    		this.state.alpha.setValue(value);
	    		this.onChange.invoke(new PickerViewModel(this.state.getColor()));
	    		return Unit.INSTANCE;
    	}
    }
}
