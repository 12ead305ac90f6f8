package app.brush.render;

import android.opengl.GLES20;

import app.bridge.BrushEventHolder;
import app.cache.CacheHolder;
import app.gl.GlHandle;

import bridge.ResultUpdateArgs;

import com.dalnono.brushtool.result.SkResultUpdaterKt;
import com.dalnono.brushtool.stamp.renderer.graphics.GPStampRendererKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skia.wrapper.Image;
import skia.wrapper.TextureSurface;

/**
 * Frees the stamp pipeline of a Normal or Eraser brush: the GL stamp renderer (holder, kind 2),
 * its framebuffer, program and vertex buffer, then the native result updater with the Skia
 * surface and images it worked on. The body of the shrinker's merged app.actions.ActionTask
 * kind 18, which stays out of the build.
 */
public final class StampRendererRelease implements Function0<Unit> {
    public final BrushEventHolder holder;
    public final ResultUpdateArgs args;

    public StampRendererRelease(BrushEventHolder holder, ResultUpdateArgs args) {
        this.holder = holder;
        this.args = args;
    }

    @Override
    public Unit invoke() {
        // The holder keeps the native renderer pointer in its timestamp slot.
        GPStampRendererKt.releaseGPStampRenderer(holder.timestamp);
        GlHandle framebuffer = (GlHandle) holder.first;
        // Binding 0 first means the framebuffer being deleted is no longer bound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffer.id}, 0);
        GLES20.glDeleteProgram(((GlHandle) holder.second).id);
        GLES20.glDeleteBuffers(1, new int[]{((GlHandle) holder.payload).id}, 0);
        SkResultUpdaterKt.releaseSkUpdateResultTexture(args.nativeResult);
        CacheHolder.releaseSurface((TextureSurface) args.resultTexture);
        CacheHolder.releaseImage((Image) args.layerTexture);
        CacheHolder.releaseImage((Image) args.strokeHandle);
        // Only the stroke texture's image may be absent.
        if (args.strokeTexHandle != null) {
            CacheHolder.releaseImage((Image) args.strokeTexHandle);
        }
        return Unit.INSTANCE;
    }
}
