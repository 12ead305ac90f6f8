/*
 * Builds a table at class load that maps each FillContent.Type ordinal to a 1-based case number:
 * Color to 1, LinearGradient to 2 and RadialGradient to 3. Switches on the type use this table,
 * and any other constant's entry stays 0.
 */
package app.fill2;

import altezo.fill.FillContent;

/**
 * Maps the {@link FillContent.Type} constants to the indices used by switch statements.
 */
public abstract class FillTypeMapping {
    public static final int[] $SwitchMap$altezo$fill$FillContent$Type;

    static {
        int[] mapping = new int[FillContent.Type.values().length];
        try {
            // Each store is guarded on its own, so a constant missing at run time throws
            // NoSuchFieldError. Only that entry then stays 0 and the others are still filled.
            mapping[FillContent.Type.Color.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FillContent.Type.LinearGradient.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FillContent.Type.RadialGradient.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$altezo$fill$FillContent$Type = mapping;
    }
}
