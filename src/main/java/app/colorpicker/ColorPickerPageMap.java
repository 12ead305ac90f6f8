/*
 * Builds a table once, at class initialization, indexed by page ordinal, that gives four known
 * pages the numbers 1 to 4.
 */
package app.colorpicker;

import com.altezo.colorpicker.ColorPickerPage;

/**
 * Maps each color picker page to its switch index.
 */
public abstract class ColorPickerPageMap {
    /**
     * Indexed by ColorPickerPage.ordinal(): RecentColors reads 1, Disc 2, Value 3 and
     * MaterialPalette 4. Any other constant keeps the array default of 0.
     */
    public static final int[] $SwitchMap$com$altezo$colorpicker$ColorPickerPage;

    static {
        int[] pageIndexes = new int[ColorPickerPage.values().length];
        // Each assignment sits in its own try, so a missing constant raising NoSuchFieldError
        // skips only its own entry and leaves the others filled.
        try {
            pageIndexes[ColorPickerPage.RecentColors.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageIndexes[ColorPickerPage.Disc.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageIndexes[ColorPickerPage.Value.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageIndexes[ColorPickerPage.MaterialPalette.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$altezo$colorpicker$ColorPickerPage = pageIndexes;
    }
}
