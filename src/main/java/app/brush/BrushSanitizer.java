/*
 * Clamps each tunable field of a brush into a fixed range, working on a Brush built from the input
 * and returning it. The stamp image is loaded first because its smaller side caps the stamp's
 * maximum size; every other bound is a constant. Most fractions are held to 0..1, signed speed,
 * pressure and taper sensitivities to -1..1, and texture contrast to 0..4. Blend-mode names not in
 * the known list are replaced with a default.
 */
package app.brush;

import math.MathUtils;

import brush.StampLoader;

import app.image.GpuTextureImage;

import kotlin.jvm.internal.Intrinsics;

import ranges.IntRangeProgression;
import aa.f_2;

import app.util.common.FloatRange;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushStrokeKt;

import java.util.List;

public abstract class BrushSanitizer {
    /**
     * Both arguments must be non-null, and the repository must load an image for the brush's stamp
     * name.
     */
    public static final Brush sanitize(Brush brush, StampLoader stampsRepository) {
        Intrinsics.checkNotNullParameter(brush, "<this>");
        Intrinsics.checkNotNullParameter(stampsRepository, "stampsRepository");
        GpuTextureImage stampBitmap = stampsRepository.loadStamp(brush.getStamp().getName());
        // The smaller side of the stamp image, e.g. 64 for a 64x128 image, becomes the upper bound
        // of stamp.maxSize below.
        int minDim = Math.min(stampBitmap.getWidth(), stampBitmap.getHeight());
        List brushBlendModes = BrushStrokeKt.BLEND_MODE_NAMES;
        final Brush brushCopy = new Brush(brush);
        Brush.Stroke stroke = brushCopy.getStroke();
        float spacing = stroke.getSpacing();
        // Spacing and scattering get only a floor of 0 and no upper bound, so -0.5 becomes 0 while
        // 12 is kept.
        stroke.setSpacing(spacing < 0.0f ? 0.0f : spacing);
        // FloatRange.clamp takes the two bounds first and the value last.
        stroke.setOpacity(FloatRange.clamp(0.0f, 1.0f, stroke.getOpacity()).floatValue());
        float scattering = stroke.getScattering();
        stroke.setScattering(scattering < 0.0f ? 0.0f : scattering);
        stroke.setWetness(FloatRange.clamp(0.0f, 1.0f, stroke.getWetness()).floatValue());
        stroke.setEdges(FloatRange.clamp(0.0f, 1.0f, stroke.getEdges()).floatValue());
        // Blend modes are checked by name against the known list. An unrecognised name falls back
        // to Multiply for edges and to SrcOver for the stroke.
        if (!BrushStrokeKt.BLEND_MODE_NAMES.contains(stroke.getEdgesBlendMode())) {
            stroke.setEdgesBlendMode("Multiply");
        }
        if (!BrushStrokeKt.BLEND_MODE_NAMES.contains(stroke.getBlendMode())) {
            stroke.setBlendMode("SrcOver");
        }
        Brush.Taper taper = brushCopy.getTaper();
        // Taper start and end periods are coerced using the bounds 0 and 200.
        taper.setStartPeriod(MathUtils.coerceIn(taper.getStartPeriod(), new f_2(0, 200)));
        taper.setEndPeriod(MathUtils.coerceIn(taper.getEndPeriod(), new f_2(0, 200)));
        taper.setSharpness(FloatRange.clamp(0.0f, 1.0f, taper.getSharpness()).floatValue());
        // Sensitivities are signed, so negative values are kept down to -1.
        taper.setSizeSensitivity(FloatRange.clamp(-1.0f, 1.0f, taper.getSizeSensitivity()).floatValue());
        taper.setFlowSensitivity(FloatRange.clamp(-1.0f, 1.0f, taper.getFlowSensitivity()).floatValue());
        taper.setSaturationSensitivity(FloatRange.clamp(-1.0f, 1.0f, taper.getSaturationSensitivity()).floatValue());
        taper.setBrightnessSensitivity(FloatRange.clamp(-1.0f, 1.0f, taper.getBrightnessSensitivity()).floatValue());
        Brush.Stamp stamp = brushCopy.getStamp();
        // Order matters here: maxSize is clamped to 1..minDim first, and size and previewSize are
        // then bounded by that clamped value. With minDim 64, maxSize 100 becomes 64, size 80
        // becomes 64 and size 0 becomes 1.
        stamp.setMaxSize(MathUtils.coerceIn(stamp.getMaxSize(), 1, minDim));
        stamp.setSize(MathUtils.coerceIn(stamp.getSize(), 1, stamp.getMaxSize()));
        stamp.setPreviewSize(MathUtils.coerceIn(stamp.getPreviewSize(), 1, stamp.getMaxSize()));
        stamp.setFlow(FloatRange.clamp(0.0f, 1.0f, stamp.getFlow()).floatValue());
        // Stamp count is clamped into 1..5 by hand: 0 becomes 1, 9 becomes 5 and 3 is kept.
        int count = stamp.getCount();
        IntRangeProgression range = new IntRangeProgression(1, 5, 1);
        // The range is checked before clamping, and IllegalArgumentException is thrown if it holds
        // no values.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (count < ((Integer) 1).intValue()) {
            count = ((Integer) 1).intValue();
        } else if (count > ((Integer) range.last).intValue()) {
            count = ((Integer) range.last).intValue();
        }
        stamp.setCount(count);
        Brush.StampTexture stampTexture = brushCopy.getStampTexture();
        stampTexture.setDragging(FloatRange.clamp(0.0f, 1.0f, stampTexture.getDragging()).floatValue());
        stampTexture.setScale(FloatRange.clamp(0.0f, 1.0f, stampTexture.getScale()).floatValue());
        stampTexture.setDepth(FloatRange.clamp(0.0f, 1.0f, stampTexture.getDepth()).floatValue());
        stampTexture.setBrightness(FloatRange.clamp(0.0f, 1.0f, stampTexture.getBrightness()).floatValue());
        // Contrast allows values up to 4, unlike the 0..1 used for the other texture fields.
        stampTexture.setContrast(FloatRange.clamp(0.0f, 4.0f, stampTexture.getContrast()).floatValue());
        Brush.StrokeTexture strokeTexture = brushCopy.getStrokeTexture();
        strokeTexture.setScale(FloatRange.clamp(0.0f, 1.0f, strokeTexture.getScale()).floatValue());
        strokeTexture.setDepth(FloatRange.clamp(0.0f, 1.0f, strokeTexture.getDepth()).floatValue());
        strokeTexture.setBrightness(FloatRange.clamp(0.0f, 1.0f, strokeTexture.getBrightness()).floatValue());
        strokeTexture.setContrast(FloatRange.clamp(0.0f, 4.0f, strokeTexture.getContrast()).floatValue());
        Brush.WetMix wetMix = brushCopy.getWetMix();
        wetMix.setWetness(FloatRange.clamp(0.0f, 1.0f, wetMix.getWetness()).floatValue());
        wetMix.setMix(FloatRange.clamp(0.0f, 1.0f, wetMix.getMix()).floatValue());
        Brush.Speed speed = brushCopy.getSpeed();
        // Speed and pressure modifiers are signed, -1..1, while the randomness amounts further
        // down are 0..1.
        speed.setSize(FloatRange.clamp(-1.0f, 1.0f, speed.getSize()).floatValue());
        speed.setFlow(FloatRange.clamp(-1.0f, 1.0f, speed.getFlow()).floatValue());
        speed.setStampSaturation(FloatRange.clamp(-1.0f, 1.0f, speed.getStampSaturation()).floatValue());
        speed.setStampBrightness(FloatRange.clamp(-1.0f, 1.0f, speed.getStampBrightness()).floatValue());
        Brush.Pressure pressure = brushCopy.getPressure();
        pressure.setSize(FloatRange.clamp(-1.0f, 1.0f, pressure.getSize()).floatValue());
        pressure.setFlow(FloatRange.clamp(-1.0f, 1.0f, pressure.getFlow()).floatValue());
        pressure.setStampSaturation(FloatRange.clamp(-1.0f, 1.0f, pressure.getStampSaturation()).floatValue());
        pressure.setStampBrightness(FloatRange.clamp(-1.0f, 1.0f, pressure.getStampBrightness()).floatValue());
        Brush.Randomness randomness = brushCopy.getRandomness();
        randomness.setSize(FloatRange.clamp(0.0f, 1.0f, randomness.getSize()).floatValue());
        randomness.setRotation(FloatRange.clamp(0.0f, 1.0f, randomness.getRotation()).floatValue());
        randomness.setFlow(FloatRange.clamp(0.0f, 1.0f, randomness.getFlow()).floatValue());
        randomness.setOpacity(FloatRange.clamp(0.0f, 1.0f, randomness.getOpacity()).floatValue());
        randomness.setStampHue(FloatRange.clamp(0.0f, 1.0f, randomness.getStampHue()).floatValue());
        randomness.setStampSaturation(FloatRange.clamp(0.0f, 1.0f, randomness.getStampSaturation()).floatValue());
        randomness.setStampBrightness(FloatRange.clamp(0.0f, 1.0f, randomness.getStampBrightness()).floatValue());
        randomness.setStrokeHue(FloatRange.clamp(0.0f, 1.0f, randomness.getStrokeHue()).floatValue());
        randomness.setStrokeSaturation(FloatRange.clamp(0.0f, 1.0f, randomness.getStrokeSaturation()).floatValue());
        randomness.setStrokeBrightness(FloatRange.clamp(0.0f, 1.0f, randomness.getStrokeBrightness()).floatValue());
        // Returns the brush built at the start, with every clamped value applied.
        return brushCopy;
    }
}
