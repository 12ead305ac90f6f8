/*
 * Holds a fixed pair of attribute ids in one shared static array.
 */
package app.colorpicker.ui;

public abstract class ColorPickerAttrs {

    public static final int[] ATTRS = {2130969411, 2130969853};
}
