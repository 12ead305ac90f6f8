/*
 * Applies one randomness change, chosen by the index fixed at construction. Indices 0 to 10 call a
 * setter on the live Randomness object, in the irregular numbering that RandomnessSettings
 * assigns. Indices 11 to 20 and the default store a boxed value, with its property reference, into
 * a RandomnessSettings holder. Each branch casts its argument to Float or Boolean, so a mismatched
 * type throws ClassCastException.
 */
package app.brush3;

import kotlin.Unit;

public final class RandomnessSliderCallback implements T9.k {
    public final int index;
    public final RandomnessSettings randomnessSettings;

    public RandomnessSliderCallback(RandomnessSettings randomnessSettings, int index) {
        this.index = index;
        this.randomnessSettings = randomnessSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0-10 write to the brush, the others update the stored properties.
        switch (this.index) {
            // Setter branches unbox the argument, so a null throws NullPointerException before any
            // setter runs.
            case 0:
                float size = (Float) obj;
                this.randomnessSettings.getRandomness().setSize(size);
                return Unit.INSTANCE;
            // Index 1 is strokeBrightness and index 2 is stampCount, out of sequence with the
            // other setters, and RandomnessSettings relies on exactly these numbers.
            case 1:
                float strokeBrightness = (Float) obj;
                this.randomnessSettings.getRandomness().setStrokeBrightness(strokeBrightness);
                return Unit.INSTANCE;
            case 2:
                boolean stampCount = (Boolean) obj;
                this.randomnessSettings.getRandomness().setStampCount(stampCount);
                return Unit.INSTANCE;
            case 3:
                float rotation = (Float) obj;
                this.randomnessSettings.getRandomness().setRotation(rotation);
                return Unit.INSTANCE;
            case 4:
                float flow = (Float) obj;
                this.randomnessSettings.getRandomness().setFlow(flow);
                return Unit.INSTANCE;
            case 5:
                float opacity = (Float) obj;
                this.randomnessSettings.getRandomness().setOpacity(opacity);
                return Unit.INSTANCE;
            case 6:
                float stampHue = (Float) obj;
                this.randomnessSettings.getRandomness().setStampHue(stampHue);
                return Unit.INSTANCE;
            case 7:
                float stampSaturation = (Float) obj;
                this.randomnessSettings.getRandomness().setStampSaturation(stampSaturation);
                return Unit.INSTANCE;
            case 8:
                float stampBrightness = (Float) obj;
                this.randomnessSettings.getRandomness().setStampBrightness(stampBrightness);
                return Unit.INSTANCE;
            case 9:
                float strokeHue = (Float) obj;
                this.randomnessSettings.getRandomness().setStrokeHue(strokeHue);
                return Unit.INSTANCE;
            case 10:
                float strokeSaturation = (Float) obj;
                this.randomnessSettings.getRandomness().setStrokeSaturation(strokeSaturation);
                return Unit.INSTANCE;
            // Store branches map index to delegate position as follows: 11 is size 0, 12 is flow
            // 2, 13 is rotation 1, 14 is stampCount 10, 15 is opacity 3, 16 to 18 are stamp hue,
            // saturation and brightness 4 to 6, 19 and 20 are stroke hue and saturation 7 and 8,
            // and the default is stroke brightness 9.
            case 11:
                Float sizeValue = (Float) obj;
                // getClass throws NullPointerException for null, so storeValue never gets a null.
                sizeValue.getClass();
                this.randomnessSettings.sizeState.storeValue(sizeValue, RandomnessSettings.propertyDelegates[0]);
                return Unit.INSTANCE;
            case 12:
                Float flowValue = (Float) obj;
                flowValue.getClass();
                // Flow uses delegate 2 and the rotation branch below uses delegate 1, the reverse
                // of their case numbers, and each holder must stay paired with its own delegate.
                this.randomnessSettings.flowState.storeValue(flowValue, RandomnessSettings.propertyDelegates[2]);
                return Unit.INSTANCE;
            case 13:
                Float rotationValue = (Float) obj;
                rotationValue.getClass();
                this.randomnessSettings.rotationState.storeValue(rotationValue, RandomnessSettings.propertyDelegates[1]);
                return Unit.INSTANCE;
            case 14:
                Boolean stampCountValue = (Boolean) obj;
                stampCountValue.getClass();
                // This is the only store branch that writes a Boolean, and it uses the last
                // delegate, position 10.
                this.randomnessSettings.stampCountState.storeValue(stampCountValue, RandomnessSettings.propertyDelegates[10]);
                return Unit.INSTANCE;
            case 15:
                Float opacityValue = (Float) obj;
                opacityValue.getClass();
                this.randomnessSettings.opacityState.storeValue(opacityValue, RandomnessSettings.propertyDelegates[3]);
                return Unit.INSTANCE;
            case 16:
                Float stampHueValue = (Float) obj;
                stampHueValue.getClass();
                this.randomnessSettings.stampHueState.storeValue(stampHueValue, RandomnessSettings.propertyDelegates[4]);
                return Unit.INSTANCE;
            case 17:
                Float stampSaturationValue = (Float) obj;
                stampSaturationValue.getClass();
                this.randomnessSettings.stampSaturationState.storeValue(stampSaturationValue, RandomnessSettings.propertyDelegates[5]);
                return Unit.INSTANCE;
            case 18:
                Float stampBrightnessValue = (Float) obj;
                stampBrightnessValue.getClass();
                this.randomnessSettings.stampBrightnessState.storeValue(stampBrightnessValue, RandomnessSettings.propertyDelegates[6]);
                return Unit.INSTANCE;
            case 19:
                Float strokeHueValue = (Float) obj;
                strokeHueValue.getClass();
                this.randomnessSettings.strokeHueState.storeValue(strokeHueValue, RandomnessSettings.propertyDelegates[7]);
                return Unit.INSTANCE;
            case 20:
                Float strokeSaturationValue = (Float) obj;
                strokeSaturationValue.getClass();
                this.randomnessSettings.strokeSaturationState.storeValue(strokeSaturationValue, RandomnessSettings.propertyDelegates[8]);
                return Unit.INSTANCE;
            // This branch covers 21 and every index not listed above, negatives included.
            default:
                Float strokeBrightnessValue = (Float) obj;
                strokeBrightnessValue.getClass();
                this.randomnessSettings.strokeBrightnessState.storeValue(strokeBrightnessValue, RandomnessSettings.propertyDelegates[9]);
                return Unit.INSTANCE;
        }
    }
}
