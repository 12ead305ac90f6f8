/*
 * Copies every setting of one Brush into another in place: brush2 is the source and brush1 the
 * target. Each value is read from a brush2 getter and written through the matching setter on
 * brush1, or on the stroke, taper, stamp, stamp texture, stroke texture, speed, pressure,
 * randomness or wet mix object that brush1 returns. The target's parts are updated field by field
 * rather than replaced. Only the fields listed are copied, so a property added to Brush or one of
 * its parts stays unchanged in the target until a line is added here.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class BrushCopyKt {
   /**
    * Argument order matters, because swapping the two arguments overwrites the source instead.
    * Nothing is returned; the result is the changed brush1, and passing the same object twice
    * writes each value back onto itself.
    */
   public static final void copyBrush(Brush brush1, Brush brush2) {
        // Both arguments are checked before any write, so a null argument throws without leaving
        // brush1 half updated.
        Intrinsics.checkNotNullParameter(brush1, "<this>");
        Intrinsics.checkNotNullParameter(brush2, "brush");
        // Identity comes first: afterwards brush1 carries brush2's id, so both objects hold the
        // same id.
        brush1.setId(brush2.getId());
      brush1.setName(brush2.getName());
        brush1.setType(brush2.getType());
        // Stroke section: nine fields, from spacing to blend mode, each read from brush2's stroke.
        brush1.getStroke().setSpacing(brush2.getStroke().getSpacing());
        brush1.getStroke().setSmoothing(brush2.getStroke().getSmoothing());
        brush1.getStroke().setOpacity(brush2.getStroke().getOpacity());
        brush1.getStroke().setScattering(brush2.getStroke().getScattering());
        brush1.getStroke().setBothAxesScattering(brush2.getStroke().getBothAxesScattering());
        brush1.getStroke().setWetness(brush2.getStroke().getWetness());
        brush1.getStroke().setEdges(brush2.getStroke().getEdges());
        brush1.getStroke().setEdgesBlendMode(brush2.getStroke().getEdgesBlendMode());
        brush1.getStroke().setBlendMode(brush2.getStroke().getBlendMode());
        // Taper section: seven fields, the same seven elements TaperSerializer reads and writes.
        brush1.getTaper().setStartPeriod(brush2.getTaper().getStartPeriod());
        brush1.getTaper().setEndPeriod(brush2.getTaper().getEndPeriod());
        brush1.getTaper().setSharpness(brush2.getTaper().getSharpness());
        brush1.getTaper().setSizeSensitivity(brush2.getTaper().getSizeSensitivity());
        brush1.getTaper().setFlowSensitivity(brush2.getTaper().getFlowSensitivity());
        brush1.getTaper()
                .setSaturationSensitivity(brush2.getTaper().getSaturationSensitivity());
        brush1.getTaper()
                .setBrightnessSensitivity(brush2.getTaper().getBrightnessSensitivity());
        // Stamp section: eight fields, including the size that strokeSpacingPixels multiplies by
        // the stroke spacing.
        brush1.getStamp().setName(brush2.getStamp().getName());
        brush1.getStamp().setSize(brush2.getStamp().getSize());
        brush1.getStamp().setMaxSize(brush2.getStamp().getMaxSize());
        brush1.getStamp().setPreviewSize(brush2.getStamp().getPreviewSize());
        brush1.getStamp().setFlow(brush2.getStamp().getFlow());
        brush1.getStamp().setRotationInRadian(brush2.getStamp().getRotationInRadian());
        brush1.getStamp().setRotationFollowStroke(brush2.getStamp().getRotationFollowStroke());
        brush1.getStamp().setCount(brush2.getStamp().getCount());
        // Stamp texture copies eight fields; stroke texture below copies five, the same five that
        // StrokeTextureSerializer handles.
        brush1.getStampTexture().setName(brush2.getStampTexture().getName());
        brush1.getStampTexture().setDragging(brush2.getStampTexture().getDragging());
        brush1.getStampTexture().setScale(brush2.getStampTexture().getScale());
        brush1.getStampTexture().setDepth(brush2.getStampTexture().getDepth());
        brush1.getStampTexture().setBrightness(brush2.getStampTexture().getBrightness());
        brush1.getStampTexture().setContrast(brush2.getStampTexture().getContrast());
        brush1.getStampTexture().setRandomOffset(brush2.getStampTexture().getRandomOffset());
        brush1.getStampTexture().setFixedSize(brush2.getStampTexture().getFixedSize());
        brush1.getStrokeTexture().setName(brush2.getStrokeTexture().getName());
        brush1.getStrokeTexture().setScale(brush2.getStrokeTexture().getScale());
        brush1.getStrokeTexture().setDepth(brush2.getStrokeTexture().getDepth());
        brush1.getStrokeTexture().setBrightness(brush2.getStrokeTexture().getBrightness());
        brush1.getStrokeTexture().setContrast(brush2.getStrokeTexture().getContrast());
        // Speed and pressure each copy the same four fields: size, flow, stamp saturation and
        // stamp brightness.
        brush1.getSpeed().setSize(brush2.getSpeed().getSize());
        brush1.getSpeed().setFlow(brush2.getSpeed().getFlow());
        brush1.getSpeed().setStampSaturation(brush2.getSpeed().getStampSaturation());
        brush1.getSpeed().setStampBrightness(brush2.getSpeed().getStampBrightness());
        brush1.getPressure().setSize(brush2.getPressure().getSize());
        brush1.getPressure().setFlow(brush2.getPressure().getFlow());
        brush1.getPressure().setStampSaturation(brush2.getPressure().getStampSaturation());
        brush1.getPressure().setStampBrightness(brush2.getPressure().getStampBrightness());
        // Randomness section: eleven fields.
        brush1.getRandomness().setSize(brush2.getRandomness().getSize());
        brush1.getRandomness().setRotation(brush2.getRandomness().getRotation());
        brush1.getRandomness().setFlow(brush2.getRandomness().getFlow());
        brush1.getRandomness().setOpacity(brush2.getRandomness().getOpacity());
        brush1.getRandomness().setStampHue(brush2.getRandomness().getStampHue());
        brush1.getRandomness().setStampSaturation(brush2.getRandomness().getStampSaturation());
        brush1.getRandomness().setStampBrightness(brush2.getRandomness().getStampBrightness());
        brush1.getRandomness().setStrokeHue(brush2.getRandomness().getStrokeHue());
        brush1.getRandomness().setStrokeSaturation(brush2.getRandomness().getStrokeSaturation());
        brush1.getRandomness().setStrokeBrightness(brush2.getRandomness().getStrokeBrightness());
        brush1.getRandomness().setStampCount(brush2.getRandomness().getStampCount());
        // Wet mix comes last; its wetness is a separate field from the stroke wetness copied
        // above, and both are copied.
        brush1.getWetMix().setWetness(brush2.getWetMix().getWetness());
        brush1.getWetMix().setMix(brush2.getWetMix().getMix());
    }
}
