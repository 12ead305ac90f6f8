/*
 * Routes one stamp texture value by id. Ids 0 to 7 write the value straight into the brush's stamp
 * texture. Ids 8 to 14 store it into the matching StampTextureSettings holder. The
 * StampTextureSettings constructor hands out ids 0 to 7, one per holder, in delegatedProperties
 * order.
 */
package app.brush3;

import E9.Unit;

import T9.Function1;

public final class StampTextureListener implements Function1 {
    public final int id;
    public final StampTextureSettings owner;

    public StampTextureListener(StampTextureSettings stampTextureSettings, int i) {
        this.id = i;
        this.owner = stampTextureSettings;
    }

    @Override // T9.Function1
    public final Object invoke(Object obj) {
        // Each branch's cast throws if obj is not the expected boxed type, and unboxing a null
        // throws too.
        switch (this.id) {
            case 0:
                String str = (String) obj;
                // The name is passed on without a null check, unlike the unboxed numeric and
                // boolean branches.
                this.owner.getStampTexture().setName(str);
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                this.owner.getStampTexture().setDragging(floatValue);
                return Unit.INSTANCE;
            case 2:
                float floatValue2 = ((Float) obj).floatValue();
                this.owner.getStampTexture().setScale(floatValue2);
                return Unit.INSTANCE;
            case 3:
                float floatValue3 = ((Float) obj).floatValue();
                this.owner.getStampTexture().setDepth(floatValue3);
                return Unit.INSTANCE;
            case 4:
                float floatValue4 = ((Float) obj).floatValue();
                this.owner.getStampTexture().setBrightness(floatValue4);
                return Unit.INSTANCE;
            case 5:
                float floatValue5 = ((Float) obj).floatValue();
                this.owner.getStampTexture().setContrast(floatValue5);
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.owner.getStampTexture().setRandomOffset(booleanValue);
                return Unit.INSTANCE;
            case 7:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.owner.getStampTexture().setFixedSize(booleanValue2);
                return Unit.INSTANCE;
            // From here on the value goes into a holder rather than the brush, under that field's
            // delegatedProperties index: id 8 uses index 1, and so on up to index 7.
            case 8:
                Float f2 = (Float) obj;
                // getClass() only makes a null value throw before it is stored.
                f2.getClass();
                this.owner.draggingProperty.storeValue(f2, StampTextureSettings.delegatedProperties[1]);
                return Unit.INSTANCE;
            case 9:
                Float f3 = (Float) obj;
                f3.getClass();
                this.owner.scaleProperty.storeValue(f3, StampTextureSettings.delegatedProperties[2]);
                return Unit.INSTANCE;
            case 10:
                Float f4 = (Float) obj;
                f4.getClass();
                this.owner.depthProperty.storeValue(f4, StampTextureSettings.delegatedProperties[3]);
                return Unit.INSTANCE;
            case 11:
                Float f5 = (Float) obj;
                f5.getClass();
                this.owner.brightnessProperty.storeValue(f5, StampTextureSettings.delegatedProperties[4]);
                return Unit.INSTANCE;
            case 12:
                // Scales the slider value by 4 before storing, e.g. 0.25 becomes a contrast of
                // 1.0.
                this.owner.contrastProperty.storeValue(((Float) obj).floatValue() * 4, StampTextureSettings.delegatedProperties[5]);
                return Unit.INSTANCE;
            case 13:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                this.owner.randomOffsetProperty.storeValue(bool, StampTextureSettings.delegatedProperties[6]);
                return Unit.INSTANCE;
            // Any id above 13 lands here and stores fixedSize.
            default:
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                this.owner.fixedSizeProperty.storeValue(bool2, StampTextureSettings.delegatedProperties[7]);
                return Unit.INSTANCE;
        }
    }
}
