/*
 * Routes one stroke texture value by id. Ids 0 to 4 write name, scale, depth, brightness or
 * contrast into the brush's stroke texture. Ids 5 and up store a value into the matching
 * StrokeTextureSettings holder, and there is no store branch for the name.
 */
package app.brush3;

import E9.Unit;

import T9.Function1;

public final class StrokeTextureListener implements Function1 {
    public final int id;
    public final StrokeTextureSettings owner;

    public StrokeTextureListener(StrokeTextureSettings strokeTextureSettings, int i) {
        this.id = i;
        this.owner = strokeTextureSettings;
    }

    @Override // T9.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                String str = (String) obj;
                // The name goes in without a null check.
                this.owner.getStrokeTexture().setName(str);
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                this.owner.getStrokeTexture().setScale(floatValue);
                return Unit.INSTANCE;
            case 2:
                float floatValue2 = ((Float) obj).floatValue();
                this.owner.getStrokeTexture().setDepth(floatValue2);
                return Unit.INSTANCE;
            case 3:
                float floatValue3 = ((Float) obj).floatValue();
                this.owner.getStrokeTexture().setBrightness(floatValue3);
                return Unit.INSTANCE;
            case 4:
                float floatValue4 = ((Float) obj).floatValue();
                this.owner.getStrokeTexture().setContrast(floatValue4);
                return Unit.INSTANCE;
            // Store branches use delegatedProperties index id minus 4, so id 5 targets index 1,
            // scale.
            case 5:
                Float f2 = (Float) obj;
                // getClass() is a bare null check before storing.
                f2.getClass();
                this.owner.scaleProperty.storeValue(f2, StrokeTextureSettings.delegatedProperties[1]);
                return Unit.INSTANCE;
            case 6:
                Float f3 = (Float) obj;
                f3.getClass();
                this.owner.depthProperty.storeValue(f3, StrokeTextureSettings.delegatedProperties[2]);
                return Unit.INSTANCE;
            case 7:
                Float f4 = (Float) obj;
                f4.getClass();
                this.owner.brightnessProperty.storeValue(f4, StrokeTextureSettings.delegatedProperties[3]);
                return Unit.INSTANCE;
            // Any id above 7 stores contrast as the value times 4, e.g. 0.5 becomes 2.0.
            default:
                this.owner.contrastProperty.storeValue(((Float) obj).floatValue() * 4, StrokeTextureSettings.delegatedProperties[4]);
                return Unit.INSTANCE;
        }
    }
}
