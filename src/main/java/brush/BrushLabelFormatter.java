/*
 * Formats slider labels for ExpandedSizeController: kind 0 shows the value as a pixel size through
 * the owner's formatPx, and any other kind shows it as a percentage.
 */
package brush;

import slider.ValueFormatter;

import com.dalnono.sketchbook.R;

import math.MathUtils;

public final class BrushLabelFormatter implements ValueFormatter {

    public final ExpandedSizeController owner;
    public final int kind;

    public BrushLabelFormatter(ExpandedSizeController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String format(float value) {
        switch (kind) {
            case 0:
                return owner.formatPx(value);
            default:
                // A value of 0.456 is scaled to 45.6 and rounded to an integer before it fills the
                // percentage placeholder.
                Object[] arrayOfObject = {MathUtils.roundToInt(value * 100)};
                return owner.getString(R.string.percentage_placeholder, arrayOfObject);
        }
    }
}
