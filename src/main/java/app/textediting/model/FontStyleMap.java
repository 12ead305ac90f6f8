/*
 * Builds a table indexed by Font.Style ordinal that maps Normal, Bold, Italic and BoldItalic to 1
 * through 4, leaving 0 in any other slot.
 */
package app.textediting.model;

import com.dalnono.rasm.model.Font;

public abstract class FontStyleMap {
    public static final int[] $SwitchMap$altezo$rasm$model$Font$Style;

    static {
        int[] modifierArr = new int[Font.Style.values().length];
        // Each entry sits in its own try, so a style constant absent at run time leaves its slot
        // at 0 without stopping the remaining entries.
        try {
            modifierArr[Font.Style.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modifierArr[Font.Style.Bold.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            modifierArr[Font.Style.Italic.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            modifierArr[Font.Style.BoldItalic.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$altezo$rasm$model$Font$Style = modifierArr;
    }
}
