/*
 * Contract for color picker destinations; subclasses keep the latest pick in the two fields below
 * for commit to read.
 */
package app.colorpicker.target;

import altezo.colorpicker.model.ColorPickerPage;

public abstract class ColorTarget {

    public abstract int getColor();

    public abstract void setColor(final int color, final ColorPickerPage page);

    public abstract void commit();

    public abstract void activateEyeDropper();

    public void activateBackground() {
    }

    public Integer selectedColor;

    public ColorPickerPage selectedPage;

}
