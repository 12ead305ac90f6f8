/*
 * Routes one taper value by id. Ids 0 to 6 write start period, end period, sharpness and the four
 * sensitivities into the brush's taper. Ids 7 to 13 store a value into the matching TaperSettings
 * holder.
 */
package app.brush3;

import E9.Unit;

import T9.Function1;

import X9.MathKt;

public final class TaperListener implements Function1 {
    public final int id;
    public final TaperSettings owner;

    public TaperListener(TaperSettings taperSettings, int i) {
        this.id = i;
        this.owner = taperSettings;
    }

    @Override // T9.Function1
    public final Object invoke(Object obj) {
        int id = this.id;
        // Cast once before the switch, so every id needs a Float. A null passes the cast and
        // throws only when it is unboxed or checked.
        Float f = (Float) obj;
        switch (id) {
            case 0:
                // Turns the 0..1 holder value back into an integer period out of 200, rounding to
                // nearest: 0.5 gives 100 and 0.333 gives 67.
                this.owner.getTaper().setStartPeriod(MathKt.roundToInt(f.floatValue() * 200));
                return Unit.INSTANCE;
            case 1:
                this.owner.getTaper().setEndPeriod(MathKt.roundToInt(f.floatValue() * 200));
                return Unit.INSTANCE;
            case 2:
                float floatValue = f.floatValue();
                this.owner.getTaper().setSharpness(floatValue);
                return Unit.INSTANCE;
            case 3:
                float floatValue2 = f.floatValue();
                this.owner.getTaper().setSizeSensitivity(floatValue2);
                return Unit.INSTANCE;
            case 4:
                float floatValue3 = f.floatValue();
                this.owner.getTaper().setFlowSensitivity(floatValue3);
                return Unit.INSTANCE;
            case 5:
                float floatValue4 = f.floatValue();
                this.owner.getTaper().setSaturationSensitivity(floatValue4);
                return Unit.INSTANCE;
            case 6:
                float floatValue5 = f.floatValue();
                this.owner.getTaper().setBrightnessSensitivity(floatValue5);
                return Unit.INSTANCE;
            case 7:
                // getClass() only guards against null before storing.
                f.getClass();
                this.owner.startPeriodProperty.storeValue(f, TaperSettings.delegatedProperties[0]);
                return Unit.INSTANCE;
            case 8:
                f.getClass();
                this.owner.endPeriodProperty.storeValue(f, TaperSettings.delegatedProperties[1]);
                return Unit.INSTANCE;
            case 9:
                f.getClass();
                this.owner.sharpnessProperty.storeValue(f, TaperSettings.delegatedProperties[2]);
                return Unit.INSTANCE;
            case 10:
                // Recentres the slider from 0..1 to -1..1 before storing: 0 gives -1, 0.5 gives 0
                // and 0.75 gives 0.5.
                this.owner.sizeSensitivityProperty.storeValue((f.floatValue() - 0.5f) * 2, TaperSettings.delegatedProperties[3]);
                return Unit.INSTANCE;
            case 11:
                this.owner.flowSensitivityProperty.storeValue((f.floatValue() - 0.5f) * 2, TaperSettings.delegatedProperties[4]);
                return Unit.INSTANCE;
            case 12:
                this.owner.saturationSensitivityProperty.storeValue((f.floatValue() - 0.5f) * 2, TaperSettings.delegatedProperties[5]);
                return Unit.INSTANCE;
            // Any id above 12 stores brightness sensitivity with the same recentring.
            default:
                this.owner.brightnessSensitivityProperty.storeValue((f.floatValue() - 0.5f) * 2, TaperSettings.delegatedProperties[6]);
                return Unit.INSTANCE;
        }
    }
}
