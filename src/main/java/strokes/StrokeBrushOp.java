package strokes;

import app.brush.render.InvokeTask;
import app.image.GpuTextureImage;
import app.kernel.size.WorkGroupSize;
import app.support.TaggedHolder;

import base.Pair2;

import com.dalnono.brushtool.sampler.ColorSamplerKt;

import gles.GlProgram;

import glsl.GlslType;
import glsl.GlslVariable;

import gpu.GpuTexture;

/**
 * The colour pick-up of a blend brush: the native colour sampler averages the result image over a
 * square of samplingAreaSize pixels at each stamp into one of the two 1x1 average-colour
 * textures (they take turns: one is read while the other is written). handle is the sampler that
 * the mixer brush tool is given; onRelease frees the two textures.
 */
public final class StrokeBrushOp {
    public final GlProgram program;
    public final long colorSampler;
    public final long handle;
    public final Object onRelease;

    public StrokeBrushOp(GpuTextureImage resultImage, int samplingAreaSize, Pair2 averageColorTextures, InvokeTask onRelease) {
        // One invocation averages the square whose top-left corner is samplingOrigin.
        TaggedHolder kernel = new TaggedHolder(
                "if (position.x == 0 && position.y == 0) {\n"
                        + "    vec4 sum = vec4(0);\n"
                        + "    for (int y = 0; y < samplingAreaSize; y++) {\n"
                        + "        for (int x = 0; x < samplingAreaSize; x++) {\n"
                        + "            sum += srcImageLoad(samplingOrigin + ivec2(x, y));\n"
                        + "        }\n"
                        + "    }\n"
                        + "    writeableImageStore(ivec2(0, 0), sum / float(samplingAreaSize * samplingAreaSize));\n"
                        + "}",
                new GlslVariable[]{
                        new GlslVariable("samplingOrigin", GlslType.VEC2),
                        new GlslVariable("samplingAreaSize", GlslType.INT),
                        new GlslVariable("srcImage", resultImage.getFormat().ordinal() == 0 ? GlslType.IMAGE_READ_0 : GlslType.IMAGE_READ_1),
                        new GlslVariable("writeableImage", GlslType.IMAGE_WRITE_1)});
        this.program = (GlProgram) kernel.first;
        GpuTexture first = (GpuTexture) averageColorTextures.first;
        GpuTexture second = (GpuTexture) averageColorTextures.second;
        this.colorSampler = ColorSamplerKt.createColorSampler(program.id, ((WorkGroupSize) kernel.second).width,
                resultImage.getTextureId(), resultImage.getGlFormat(), resultImage.getWidth(), resultImage.getHeight(),
                first.id, first.width, first.height, second.id, second.width, second.height, samplingAreaSize);
        this.handle = colorSampler;
        this.onRelease = onRelease;
    }
}
