/*
 * Builds, at class initialisation, a table indexed by Font.Family ordinal; only SansSerif gets
 * case number 1, and every other family stays 0.
 */
package app.ui.editor;

import com.dalnono.rasm.model.Font;

public abstract class FontFamilyMapping {

    // Maps Font$Family ordinals to switch case numbers.
    public static final int[] $SwitchMap$altezo$rasm$model$Font$Family;

    static {
        int[] mapping = new int[Font.Family.values().length];
        // If SansSerif is missing at run time, the NoSuchFieldError is swallowed and the table
        // stays all zeros.
        try {
            mapping[Font.Family.SansSerif.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$altezo$rasm$model$Font$Family = mapping;
    }
}
