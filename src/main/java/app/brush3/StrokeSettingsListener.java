/*
 * Applies one stroke value chosen by id. Ids 0 to 7 set the field directly on the brush's stroke.
 * Ids 8 to 15 turn a slider or picker value into its stored form and put it into the matching
 * StrokeSettings holder. The StrokeSettings constructor gives ids 0 to 7 to those same holders.
 */
package app.brush3;

import E9.Unit;

import T9.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.sketch.editor.BlendMode;

public final class StrokeSettingsListener implements Function1 {
    public final int id;
    public final StrokeSettings owner;

    public StrokeSettingsListener(StrokeSettings strokeSettings, int i) {
        this.id = i;
        this.owner = strokeSettings;
    }

    @Override // T9.Function1
    public final Object invoke(Object obj) {
        float f;
        // Each cast throws on a value of the wrong boxed type.
        switch (this.id) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                this.owner.getStroke().setSpacing(floatValue);
                return Unit.INSTANCE;
            case 1:
                float floatValue2 = ((Float) obj).floatValue();
                this.owner.getStroke().setOpacity(floatValue2);
                return Unit.INSTANCE;
            case 2:
                float floatValue3 = ((Float) obj).floatValue();
                this.owner.getStroke().setScattering(floatValue3);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.owner.getStroke().setBothAxesScattering(booleanValue);
                return Unit.INSTANCE;
            case 4:
                float floatValue4 = ((Float) obj).floatValue();
                this.owner.getStroke().setWetness(floatValue4);
                return Unit.INSTANCE;
            case 5:
                float floatValue5 = ((Float) obj).floatValue();
                this.owner.getStroke().setEdges(floatValue5);
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                // A null blend mode string throws here before it reaches the stroke.
                Intrinsics.checkNotNullParameter(str, "it");
                this.owner.getStroke().setEdgesBlendMode(str);
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.owner.getStroke().setBlendMode(str2);
                return Unit.INSTANCE;
            case 8:
                float floatValue6 = ((Float) obj).floatValue();
                // Piecewise map from a 0..1 slider to spacing 0..3: the lower half spreads over 0
                // to 1 and the upper half over 1 to 3. For example, 0.25 gives 0.5, 0.5 gives 1,
                // 0.75 gives 2 and 1 gives 3.
                if (floatValue6 <= 0.5f) {
                    f = floatValue6 / 0.5f;
                } else {
                    f = (((floatValue6 - 0.5f) / 0.5f) * 2) + 1;
                }
                this.owner.spacingProperty.storeValue(f, StrokeSettings.delegatedProperties[0]);
                return Unit.INSTANCE;
            case 9:
                Float f2 = (Float) obj;
                // getClass() only forces a null check before the value is stored.
                f2.getClass();
                this.owner.opacityProperty.storeValue(f2, StrokeSettings.delegatedProperties[1]);
                return Unit.INSTANCE;
            case 10:
                // Scattering is the slider value times 4, e.g. 0.5 stores 2.0.
                this.owner.scatteringProperty.storeValue(((Float) obj).floatValue() * 4.0f, StrokeSettings.delegatedProperties[2]);
                return Unit.INSTANCE;
            case 11:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                this.owner.bothAxesScatteringProperty.storeValue(bool, StrokeSettings.delegatedProperties[3]);
                return Unit.INSTANCE;
            case 12:
                Float f3 = (Float) obj;
                f3.getClass();
                this.owner.wetnessProperty.storeValue(f3, StrokeSettings.delegatedProperties[4]);
                return Unit.INSTANCE;
            case 13:
                Float f4 = (Float) obj;
                f4.getClass();
                this.owner.edgesProperty.storeValue(f4, StrokeSettings.delegatedProperties[5]);
                return Unit.INSTANCE;
            case 14:
                // Takes a BlendMode rather than a String and stores only its id string in the
                // edges blend mode holder; a null throws first.
                BlendMode blendModeOption = (BlendMode) obj;
                Intrinsics.checkNotNullParameter(blendModeOption, "newBlendMode");
                String str3 = blendModeOption.id;
                StrokeSettings strokeSettings = this.owner;
                strokeSettings.getClass();
                strokeSettings.edgesBlendModeProperty.storeValue(str3, StrokeSettings.delegatedProperties[6]);
                return Unit.INSTANCE;
            // Any id above 14 ends up here and stores the main blend mode the same way.
            default:
                BlendMode blendModeOption2 = (BlendMode) obj;
                Intrinsics.checkNotNullParameter(blendModeOption2, "newBlendMode");
                String str4 = blendModeOption2.id;
                StrokeSettings strokeSettings2 = this.owner;
                strokeSettings2.getClass();
                strokeSettings2.blendModeProperty.storeValue(str4, StrokeSettings.delegatedProperties[7]);
                return Unit.INSTANCE;
        }
    }
}
