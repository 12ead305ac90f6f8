package cleanup;

import android.opengl.GLES20;

import app.brush.render.InvokeTask;
import app.image.GpuTextureImage;

import base.Pair2;

import com.dalnono.brushtool.sampler.ColorSamplerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strokes.StrokeBrushOp;

/**
 * Frees what BrushRenderer.buildStampPipeline made for a mask-based brush (smudge, blend) once its
 * mixer tool is released: the footprint images (either may be absent, and the pair itself), the
 * blend brush's colour sampler, its GL program and its textures, and the mask image (always there).
 * The body of the shrinker's merged app.drawing.SwitchTask kind 9, which stays out of the build.
 */
public final class ReleaseResourcesTask implements Function0<Unit> {
    public final Pair2 imagePair;
    public final StrokeBrushOp blendOp;
    public final GpuTextureImage maskImage;

    public ReleaseResourcesTask(Pair2 imagePair, StrokeBrushOp blendOp, GpuTextureImage maskImage) {
        this.imagePair = imagePair;
        this.blendOp = blendOp;
        this.maskImage = maskImage;
    }

    @Override
    public Unit invoke() {
        if (imagePair != null) {
            GpuTextureImage image = (GpuTextureImage) imagePair.first;
            if (image != null) {
                image.release();
            }
            GpuTextureImage secondImage = (GpuTextureImage) imagePair.second;
            if (secondImage != null) {
                secondImage.release();
            }
        }
        // The sampler, the GL program and the textures' release, in that order.
        if (blendOp != null) {
            ColorSamplerKt.releaseColorSampler(blendOp.colorSampler);
            GLES20.glDeleteProgram(blendOp.program.id);
            ((InvokeTask) blendOp.onRelease).invoke();
        }
        maskImage.release();
        return Unit.INSTANCE;
    }
}
