/*
 * Turns a one-argument callback into a call to one of four static LayerTransformationExtension
 * operations on the stored extension, chosen once by the kind given at construction. The argument
 * is cast to the type that operation takes, so a wrong type throws ClassCastException.
 */
package app.layer;

import T9.k;

import app.geometry.QuadPolygon;

import altezo.layertransformation.LayerTransformationExtension;

public final class GaldeRioFunction implements k {
    public final int kind;
    public final LayerTransformationExtension extension;

    public GaldeRioFunction(LayerTransformationExtension extension, int kind) {
        this.kind = kind;
        this.extension = extension;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        LayerTransformationExtension extension = this.extension;
        // Kind 0 takes a Float; 1, 2 and any other value take a QuadPolygon, and every kind above
        // 2 lands in applyPolyReform.
        switch (kind) {
            case 0:
                return LayerTransformationExtension.applyRotation(extension, (Float) argument);
            case 1:
                return LayerTransformationExtension.applyTranslation(extension, (QuadPolygon) argument);
            case 2:
                return LayerTransformationExtension.setToolTransform(extension, (QuadPolygon) argument);
            default:
                return LayerTransformationExtension.applyPolyReform(extension, (QuadPolygon) argument);
        }
    }
}
