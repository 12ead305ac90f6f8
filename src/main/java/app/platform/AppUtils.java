package app.platform;

import app.image.CpuImage;
import app.image.GpuTextureImage;

import com.dalnono.skia.core.SkImageKt;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import gpu.GrDirectContext;

import render.RenderBridge;

import skia.wrapper.Image;

/**
 * App helpers that the shrinker merged into one holder (several parts add theirs): here the
 * drawing engine's.
 */
public abstract class AppUtils {

    /** The pixels of a texture, read back into a new CPU image (on the render thread). */
    public static CpuImage toCpuImage(GpuTextureImage image, boolean release) {
        GrDirectContext context = EnvironmentAccessors.gpuContext();
        CpuImage cpuImage = new CpuImage(image.getSize());
        Image reader = new Image(context, image.backendTexture);
        if (!SkImageKt.readPixels(reader.handle, context.handle, cpuImage.pixmap.handle, 0, 0)) {
            throw new IllegalStateException("readPixels failed");
        }
        reader.release();
        if (release) {
            image.release();
        }
        return cpuImage;
    }

    /** The UI data of the drawing page (app.brush.state.BrushViewModel), null while none is open. */
    public static Object currentUiData() {
        return RenderBridge.currentUiData();
    }
}
