package render;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;

import com.dalnono.skia.gpu.GrDirectContextKt;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import drawing.environment.SnapshotRenderer;

/**
 * What the open drawing shares between the render thread and the drawing page: the UI data of the
 * drawing page (app.brush.state.BrushViewModel, the state its panels and buttons show), the autosave scheduler,
 * and the upload of CPU images to textures.
 */
public final class RenderBridge {
    private static volatile Object uiData;
    private static volatile SnapshotRenderer updateScheduler;

    private RenderBridge() {
    }

    public static Object currentUiData() {
        return uiData;
    }

    public static void setUiData(Object data) {
        uiData = data;
    }

    public static SnapshotRenderer getUpdateScheduler() {
        return updateScheduler;
    }

    public static void setUpdateScheduler(SnapshotRenderer scheduler) {
        updateScheduler = scheduler;
    }

    /**
     * A texture holding the pixels of image (on the render thread). defaultsMask is the default
     * arguments mask of the original call (bit 2: no mipmaps).
     */
    public static GpuTextureImage toGpuImage(int defaultsMask, CpuImage image) {
        GpuTextureImage texture = new GpuTextureImage(image.getSize(), PixelFormat.RGBA8, false, 8);
        GrDirectContextKt.updateBackendTexture(EnvironmentAccessors.gpuContext().handle, texture.backendTexture.id, image.pixmap.id);
        return texture;
    }
}
