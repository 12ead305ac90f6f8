/*
 * Builds two GLSL shader programs for one brush stamp. It hands their ids, workgroup sizes,
 * uniform locations and image bindings to MixerBrushToolKt.a, together with the GL type, format
 * and size of each image involved, and keeps the returned handle in nativePtr. The stroke source
 * is pieced together from fragments chosen by three things: whether a readable footprint image
 * exists, hasStrokeBrush and hasTexture. Its variable list, chosen by whether strokeBrush is null,
 * decides which image bindings exist. The copy program moves texels between images of the stroke
 * image's format.
 */
package app.brush.render;

import android.opengl.GLES20;

import app.image.GpuTextureImage;
import app.support.TaggedHolder;

import brush.tool.core.BrushToolImages;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.tool.MixerBrushToolKt;

import app.kernel.size.WorkGroupSize;
import gles.GlProgram;
import glsl.GlslType;
import glsl.GlslVariable;
import strokes.StrokeBrushOp;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;

public final class StampMixerProgram implements NativeHandle {
   /**
    * Handle returned by MixerBrushToolKt.a at construction; release passes it to
    * MixerBrushToolKt.b.
    */
   public final long nativePtr;
   /**
    * Runs last in release, after both programs are deleted and the handle has been passed on.
    */
   public final kotlin.jvm.functions.Function0 onRelease;
   /**
    * Its first is read as the GlProgram and its second as the WorkGroupSize; it resolves bindings
    * and locations by variable name, and so does strokeProgram.
    */
   public final TaggedHolder copyProgram;
   public final TaggedHolder strokeProgram;

   /**
    * readableFootprintImage, stampImage and stampTextureImage may be null and are then sent as
    * zeros. paintTexture, sampledColorImage, brush and the images taken from images are used
    * without null checks, so they must be present.
    */
   public StampMixerProgram(BrushToolImages images, Brush brush, int gridSize, StrokeBrushOp strokeBrush, GpuTextureImage paintTexture, GpuTextureImage readableFootprintImage, GpuTextureImage sampledColorImage, GpuTextureImage stampImage, GpuTextureImage stampTextureImage, boolean hasStrokeBrush, boolean hasTexture, kotlin.jvm.functions.Function0 onRelease) {
      GpuTextureImage resultImage = images.resultImage;
      GpuTextureImage layerImage = images.layerImage;
      this.onRelease = onRelease;
      GpuTextureImage strokeImage = images.strokeImage;
      // The image types used by the shaders follow the stroke image's format.
      GlslType readImageFormat;
      // Only ordinals 0 and 1 are mapped; any other format throws NoWhenBranchMatchedException, so
      // a new format needs a case in all four switches on this value.
      switch (strokeImage.getFormat().ordinal()) {
         case 0:
            readImageFormat = GlslType.IMAGE_READ_0;
            break;
         case 1:
            readImageFormat = GlslType.IMAGE_READ_1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Same mapping for written images, so stroke-format reads and writes always pair _0 with _0
      // or _1 with _1.
      GlslType writeImageFormat;
      switch (strokeImage.getFormat().ordinal()) {
         case 0:
            writeImageFormat = GlslType.IMAGE_WRITE_0;
            break;
         case 1:
            writeImageFormat = GlslType.IMAGE_WRITE_1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Texture alpha is compiled in only when a readable footprint image is given; otherwise
      // getTextureAlpha is the constant 1.0 and leaves the blend weight unchanged.
      boolean isTexturedBrush = readableFootprintImage != null;
      // These values are written into the shader text as literals, so new values take effect only
      // in a newly built program.
      float brightness = brush.getStampTexture().getBrightness();
      float depth = brush.getStampTexture().getDepth();
      float contrast = brush.getStampTexture().getContrast();
      String textureAlphaFunction;
      if (isTexturedBrush) {
         // mapTexturePosition tiles the stamp texture from stampTextureOrigin and mirrors every
         // odd tile. With a 100-wide texture and origin 0, x = 130 lies in odd tile 1 with
         // remainder 30 and maps to 99 - 30 = 69, while x = 230 lies in even tile 2 and maps to
         // 30. With depth 0.5, contrast 1 and brightness 0, a texel alpha of 0 becomes 0.5.
         textureAlphaFunction = StringsKt.trimIndent("\nivec2 mapTexturePosition(ivec2 position) {\n    vec2 textureSize = vec2(imageSize(stampTextureImage));\n    vec2 rel = vec2(position - stampTextureOrigin);\n    vec2 norm = rel / textureSize;\n    vec2 q = floor(norm);\n    vec2 r = fract(norm) * textureSize;\n    vec2 is_odd = mod(q, 2.0);\n    vec2 pos = r * (1.0 - 2.0 * is_odd) + is_odd * (textureSize - 1.0);\n    return stampTextureOrigin + ivec2(pos);\n}\n\nfloat getTextureAlpha(ivec2 position) {\n    ivec2 texturePosition = mapTexturePosition(position);   \n    float textureAlpha = stampTextureImageLoad(texturePosition).a;\n    textureAlpha = (1.0 - " + depth + ") + " + depth + " * textureAlpha;\n    textureAlpha = " + contrast + " * (textureAlpha - 0.5) + 0.5 + " + brightness + ";\n    return clamp(textureAlpha, 0.0, 1.0);\n}\n");
      } else {
         textureAlphaFunction = "float getTextureAlpha(ivec2 position) {\n    return 1.0;\n}";
      }

      // layerPixel is declared only with a stroke brush, and every later use of it is guarded by
      // the same flag, so the generated shader never reads it undeclared.
      String layerImageStatement = hasStrokeBrush ? "vec4 layerPixel = layerImageLoad(translatedPosition);" : "";
      String strokeAlphaStatement;
      // With a texture, the picked-up color is the footprint texel at the unshifted position, and
      // footprintPixel is reused by the footprint update. Without one, it is the single texel at
      // (0,0) of sampledColorImage.
      if (hasTexture) {
         strokeAlphaStatement = "vec4 footprintPixel = readableFootprintImageLoad(position);\nvec4 pickedUpPixel = footprintPixel;";
      } else {
         strokeAlphaStatement = "vec4 pickedUpPixel = sampledColorImageLoad(ivec2(0,0));";
      }

      String alphaMultiplyStatement = hasStrokeBrush ? "newResultPixel *= layerPixel.a;" : "";
      String updateStatement;
      // The footprint is written back only when hasTexture, the only case in which footprintPixel
      // is declared. The inner statement is built first and then spliced into the else branch of
      // the generated code.
      if (hasTexture) {
         if (hasStrokeBrush) {
            updateStatement = "resultPixelForFootprintUpdate *= layerPixel.a;";
         } else {
            updateStatement = "";
         }

         // updateResultThenFootprint picks what is mixed into the footprint. Nonzero takes the
         // newly blended result pixel; zero takes the stroke pixel from before this stamp, scaled
         // by layer alpha when there is a stroke brush. With wetness 0.49, a footprint red of 1.0
         // and a source red of 0.0 give 0.49.
         updateStatement = StringsKt.trimIndent("\nvec4 resultPixelForFootprintUpdate;\nif (updateResultThenFootprint != 0) {\n\tresultPixelForFootprintUpdate = newResultPixel;\n} else {\n\tresultPixelForFootprintUpdate = strokePixel;\n    " + updateStatement + "\n}\nfloat wetness = 0.49;\nvec4 newFootprintPixel = wetness * footprintPixel + (1.0 - wetness) * resultPixelForFootprintUpdate;\nwritableFootprintImageStore(position, newFootprintPixel);\n");
      } else {
         updateStatement = "";
      }

      // Helper functions sit between #start_definition and #end_definition, and the statements
      // after them must keep this order, because every value combine reads is declared before it.
      // Stroke, result and layer images use position shifted by positionTranslation, while
      // strokeCopyImage and the footprint use the unshifted position.
      StringBuilder sourceBuilder = new StringBuilder();
      // sampleStampAlpha averages four lookups at quarter-pixel offsets through the inverted
      // transform, so alphas 1, 1, 0, 0 give 0.5 on an edge. combine interpolates each channel:
      // alpha 0.25, dst 0.8 and src 0.0 give 0.6. The weight is stampColor.a × textureAlpha ×
      // stampAlpha, for example 0.8 × 1.0 × 0.5 = 0.4.
      sourceBuilder.append("\n#start_definition\n\nfloat getStampAlpha(vec2 position) {\n    vec2 transformedPosition = (invertedStampTransformationMatrix * vec3(position, 1.0)).xy;\n    return stampImageLoad(ivec2(transformedPosition)).a;\n}\n\nfloat sampleStampAlpha(ivec2 position) {\n    vec2 floatPosition = vec2(position);\n    float alpha0 = getStampAlpha(floatPosition + vec2(0.25, 0.25));\n    float alpha1 = getStampAlpha(floatPosition + vec2(0.75, 0.25));\n    float alpha2 = getStampAlpha(floatPosition + vec2(0.25, 0.75));\n    float alpha3 = getStampAlpha(floatPosition + vec2(0.75, 0.75));\n    return (alpha0 + alpha1 + alpha2 + alpha3) / 4.0;\n}\n")
            .append(textureAlphaFunction)
            .append("\n\nvec4 combine(vec4 dstPixel, vec4 srcPixel, float alpha) {\n    float inverseAlpha = 1.0 - alpha;\n    return vec4(\n        alpha * srcPixel.r + inverseAlpha * dstPixel.r,\n        alpha * srcPixel.g + inverseAlpha * dstPixel.g,\n        alpha * srcPixel.b + inverseAlpha * dstPixel.b,\n        alpha * srcPixel.a + inverseAlpha * dstPixel.a\n    );\n}\n\n#end_definition\n\nivec2 translatedPosition = positionTranslation + position;\nfloat stampAlpha = sampleStampAlpha(translatedPosition);\nfloat textureAlpha = getTextureAlpha(translatedPosition);\n\n")
            .append(layerImageStatement)
            .append("\nvec4 strokePixel = strokeCopyImageLoad(position);\n\n")
            .append(strokeAlphaStatement)
            .append("\n\n")
            .append("vec4 newStrokePixel = combine(strokePixel, pickedUpPixel, stampColor.a * textureAlpha * stampAlpha);")
            .append("\nvec4 newResultPixel = newStrokePixel;\n")
            .append(alphaMultiplyStatement)
            .append("\n\n")
            .append(updateStatement)
            .append("\n\nwritableStrokeImageStore(translatedPosition, newStrokePixel);\nwritableResultImageStore(translatedPosition, newResultPixel);\n    ");
      String rawSource = sourceBuilder.toString();
      String strokeSource = StringsKt.trimIndent(rawSource);
      // Each name here must match the one the source uses, because bindings and locations are
      // looked up by these strings further down.
      ArrayList<GlslVariable> strokeVariables = new ArrayList<>(13);
      strokeVariables.add(new GlslVariable("invertedStampTransformationMatrix", GlslType.MAT3));
      strokeVariables.add(new GlslVariable("stampTextureOrigin", GlslType.VEC2));
      strokeVariables.add(new GlslVariable("positionTranslation", GlslType.VEC2));
      strokeVariables.add(new GlslVariable("stampColor", GlslType.VEC4));
      strokeVariables.add(new GlslVariable("updateResultThenFootprint", GlslType.BOOL));
      strokeVariables.add(new GlslVariable("stampColorWeight", GlslType.FLOAT));
      strokeVariables.add(new GlslVariable("stampImage", GlslType.IMAGE_READ_0));
      strokeVariables.add(new GlslVariable("stampTextureImage", GlslType.IMAGE_READ_0));
      // Without a stroke brush, the program declares read and write footprint images in the stroke
      // format; with one, it declares only sampledColorImage. The source chooses between them by
      // hasTexture, so hasTexture must be true exactly when strokeBrush is null for every image it
      // uses to be declared.
      Collections.addAll(strokeVariables, strokeBrush == null ? new GlslVariable[]{new GlslVariable("readableFootprintImage", readImageFormat), new GlslVariable("writableFootprintImage", writeImageFormat)} : new GlslVariable[]{new GlslVariable("sampledColorImage", GlslType.IMAGE_READ_1)});
      strokeVariables.add(new GlslVariable("strokeCopyImage", readImageFormat));
      strokeVariables.add(new GlslVariable("layerImage", GlslType.IMAGE_READ_0));
      strokeVariables.add(new GlslVariable("writableStrokeImage", writeImageFormat));
      strokeVariables.add(new GlslVariable("writableResultImage", writeImageFormat));
      this.strokeProgram = new TaggedHolder(strokeSource, strokeVariables.toArray(new GlslVariable[strokeVariables.size()]));
      // The copy program reuses the stroke-format mapping, so it copies between images laid out
      // like the stroke image.
      GlslType copySourceFormat;
      switch (strokeImage.getFormat().ordinal()) {
         case 0:
            copySourceFormat = GlslType.IMAGE_READ_0;
            break;
         case 1:
            copySourceFormat = GlslType.IMAGE_READ_1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      GlslType copyDestinationFormat;
      switch (strokeImage.getFormat().ordinal()) {
         case 0:
            copyDestinationFormat = GlslType.IMAGE_WRITE_0;
            break;
         case 1:
            copyDestinationFormat = GlslType.IMAGE_WRITE_1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Each invocation copies one texel, so srcPosition (10, 0) with dstPosition (0, 0) moves
      // texel (x + 10, y) to (x, y).
      this.copyProgram = new TaggedHolder("dstImageStore(\n    position + dstPosition,\n    srcImageLoad(position + srcPosition)\n);", new GlslVariable[]{new GlslVariable("srcImage", copySourceFormat), new GlslVariable("srcPosition", GlslType.VEC2), new GlslVariable("dstImage", copyDestinationFormat), new GlslVariable("dstPosition", GlslType.VEC2)});
      // Bindings for images the stroke program does not declare stay 0, so the native call always
      // gets its full argument list.
      int readableFootprintImageBinding = 0;
      int writableFootprintImageBinding = 0;
      int sampledColorImageBinding = 0;
      if (strokeBrush == null) {
         readableFootprintImageBinding = this.strokeProgram.getBinding("readableFootprintImage");
         writableFootprintImageBinding = this.strokeProgram.getBinding("writableFootprintImage");
      } else {
         sampledColorImageBinding = this.strokeProgram.getBinding("sampledColorImage");
      }

      long strokeBrushHandle;
      if (strokeBrush != null) {
         strokeBrushHandle = strokeBrush.handle;
      } else {
         strokeBrushHandle = 0L;
      }

      int strokeProgramId = ((GlProgram) this.strokeProgram.first).id;
      WorkGroupSize strokeGridSize = (WorkGroupSize) this.strokeProgram.second;
      int strokeGridWidth = strokeGridSize.width;
      int strokeGridHeight = strokeGridSize.height;
      int invertedStampTransformationMatrixLocation = this.strokeProgram.getLocation("invertedStampTransformationMatrix");
      int stampTextureOriginLocation = this.strokeProgram.getLocation("stampTextureOrigin");
      int positionTranslationLocation = this.strokeProgram.getLocation("positionTranslation");
      int stampColorLocation = this.strokeProgram.getLocation("stampColor");
      int updateResultThenFootprintLocation = this.strokeProgram.getLocation("updateResultThenFootprint");
      int gridWidthLocation = this.strokeProgram.getLocation("gridWidth");
      int gridHeightLocation = this.strokeProgram.getLocation("gridHeight");
      int stampColorWeightLocation = this.strokeProgram.getLocation("stampColorWeight");
      int stampImageBinding = this.strokeProgram.getBinding("stampImage");
      int stampTextureImageBinding = this.strokeProgram.getBinding("stampTextureImage");
      int strokeCopyImageBinding = this.strokeProgram.getBinding("strokeCopyImage");
      int layerImageBinding = this.strokeProgram.getBinding("layerImage");
      int writableStrokeImageBinding = this.strokeProgram.getBinding("writableStrokeImage");
      int writableResultImageBinding = this.strokeProgram.getBinding("writableResultImage");
      int copyProgramId = ((GlProgram) this.copyProgram.first).id;
      WorkGroupSize copyGridSize = (WorkGroupSize) this.copyProgram.second;
      int copyGridWidth = copyGridSize.width;
      int copyGridHeight = copyGridSize.height;
      // Optional images are passed to the native tool as zeros when absent.
      this.nativePtr = MixerBrushToolKt.a(brush, strokeBrushHandle, gridSize, strokeProgramId, strokeGridWidth, strokeGridHeight, invertedStampTransformationMatrixLocation, stampTextureOriginLocation, positionTranslationLocation, stampColorLocation, updateResultThenFootprintLocation, gridWidthLocation, gridHeightLocation, stampColorWeightLocation, stampImageBinding, stampTextureImageBinding, readableFootprintImageBinding, writableFootprintImageBinding, sampledColorImageBinding, strokeCopyImageBinding, layerImageBinding, writableStrokeImageBinding, writableResultImageBinding, copyProgramId, this.copyProgram.getBinding("srcImage"), this.copyProgram.getBinding("dstImage"), copyGridWidth, copyGridHeight, this.copyProgram.getLocation("gridWidth"), this.copyProgram.getLocation("gridHeight"), this.copyProgram.getLocation("srcPosition"), this.copyProgram.getLocation("dstPosition"), paintTexture.getGlType(), paintTexture.getGlFormat(), paintTexture.getWidth(), paintTexture.getHeight(), readableFootprintImage != null ? readableFootprintImage.getGlType() : 0, readableFootprintImage != null ? readableFootprintImage.getGlFormat() : 0, readableFootprintImage != null ? readableFootprintImage.getWidth() : 0, readableFootprintImage != null ? readableFootprintImage.getHeight() : 0, stampImage != null ? stampImage.getGlType() : 0, stampImage != null ? stampImage.getGlFormat() : 0, stampImage != null ? stampImage.getWidth() : 0, stampImage != null ? stampImage.getHeight() : 0, stampTextureImage != null ? stampTextureImage.getGlType() : 0, stampTextureImage != null ? stampTextureImage.getGlFormat() : 0, stampTextureImage != null ? stampTextureImage.getWidth() : 0, stampTextureImage != null ? stampTextureImage.getHeight() : 0, sampledColorImage.getGlType(), sampledColorImage.getGlFormat(), sampledColorImage.getWidth(), sampledColorImage.getHeight(), layerImage.getGlType(), layerImage.getGlFormat(), layerImage.getWidth(), layerImage.getHeight(), strokeImage.getGlType(), strokeImage.getGlFormat(), strokeImage.getWidth(), strokeImage.getHeight(), resultImage.getGlType(), resultImage.getGlFormat(), resultImage.getWidth(), resultImage.getHeight());
   }

   @Override
   public final long getNativePtr() {
      return this.nativePtr;
   }

   /**
    * GLES20 deletes both programs on the calling thread, which needs the GL context current; only
    * then is the handle passed to MixerBrushToolKt.b and onRelease run.
    */
   @Override
   public final void release() {
      GLES20.glDeleteProgram(((GlProgram) this.strokeProgram.first).id);
      GLES20.glDeleteProgram(((GlProgram) this.copyProgram.first).id);
      MixerBrushToolKt.b(this.nativePtr);
      this.onRelease.invoke();
   }
}
