package cleanup;

import app.drawing.SwitchTask;
import app.image.GpuTextureImage;

import base.Pair2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strokes.StrokeBrushOp;

/**
 * Frees what BrushRenderer.buildStampPipeline made for a mask-based brush (smudge, blend) once its
 * mixer tool is released: the first commit's app.drawing.SwitchTask kind 9 does it.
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
        new SwitchTask(imagePair, blendOp, maskImage).invoke();
        return Unit.INSTANCE;
    }
}
