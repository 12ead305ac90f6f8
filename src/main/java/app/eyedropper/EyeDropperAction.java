/*
 * Wraps one EyeDropperExtension as a one-argument function of a Location. Kind 0 forwards to
 * previewColorAt and every other kind to pickColorAt, returning that call's result.
 */
package app.eyedropper;

import geometry.Location;

import kotlin.jvm.functions.Function1;

import altezo.eyedropper.EyeDropperExtension;

public final class EyeDropperAction implements Function1 {
    // Selects which extension callback this instance forwards to.
    public final int kind;
    public final EyeDropperExtension extension;

    /**
     * Any kind other than 0, not just 1, selects picking.
     */
    public EyeDropperAction(EyeDropperExtension extension, int i) {
        this.kind = i;
        this.extension = extension;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EyeDropperExtension.previewColorAt(this.extension, (Location) obj);
            default:
                return EyeDropperExtension.pickColorAt(this.extension, (Location) obj);
        }
    }
}
