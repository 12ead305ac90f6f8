/*
 * Builds a table that maps each ColorPickerPage ordinal to a case number from 1 to 4, so that a
 * switch can branch on these fixed numbers.
 */
package colorpicker;

import altezo.colorpicker.model.ColorPickerPage;

public abstract class ColorPickerDialogKt$WhenMappings {
    public static final int[] $SwitchMap$com$altezo$colorpicker$ColorPickerPage;

    static {
        // Slots for constants not listed here stay 0. Each try catches NoSuchFieldError, so a
        // missing constant only leaves its slot unset.
        int[] mapping = new int[ColorPickerPage.values().length];
        try {
            mapping[ColorPickerPage.RecentColors.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ColorPickerPage.Disc.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ColorPickerPage.Value.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ColorPickerPage.MaterialPalette.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$altezo$colorpicker$ColorPickerPage = mapping;
    }
}
