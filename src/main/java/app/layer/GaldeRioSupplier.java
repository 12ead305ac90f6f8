/*
 * Turns a no-argument callback into one of six static LayerTransformationExtension calls on the
 * stored extension, picked by the kind fixed at construction, and returns whatever that call
 * returns.
 */
package app.layer;

import T9.a_2;

import altezo.layertransformation.LayerTransformationExtension;

public final class GaldeRioSupplier implements a_2 {
    public final int kind;
    public final LayerTransformationExtension extension;

    public GaldeRioSupplier(LayerTransformationExtension extension, int kind) {
        this.kind = kind;
        this.extension = extension;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LayerTransformationExtension extension = this.extension;
        // Kinds 0–4 map one to one; 5 and every other value, negative ones included, end the poly
        // reform.
        switch (kind) {
            case 0:
                return LayerTransformationExtension.logRotateContent(extension);
            case 1:
                return LayerTransformationExtension.endTranslation(extension);
            case 2:
                return LayerTransformationExtension.logTranslateContent(extension);
            case 3:
                return LayerTransformationExtension.getToolTransform(extension);
            case 4:
                return LayerTransformationExtension.cancelPolyReform(extension);
            default:
                return LayerTransformationExtension.endPolyReform(extension);
        }
    }
}
