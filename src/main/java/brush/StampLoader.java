package brush;

import app.platform.AppUtils;

import geometry.Size2;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;

import brush.tool.core.AppContext;

import android.content.res.AssetManager;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;

import java.io.File;

import altezo.image.io.CPUImageDecoderKt;
import altezo.image.ktx.ResizeKt;

import runtime.Checks;

/**
 * Keeps a single GPU stamp texture cached. Loading a different stamp releases the previous texture
 * first.
 */
public final class StampLoader {
    public final boolean useLargeSize;
    public String previousStampName;
    public GpuTextureImage previousStamp;
    public String currentStampName;
    public GpuTextureImage currentStamp;

    public StampLoader(boolean useLargeSize) {
        this.useLargeSize = useLargeSize;
    }

    /**
     * Loads and caches a stamp texture by name, resizing it to fit within the
     * maximum allowed dimensions (256 px when {@code useLargeSize} is true, otherwise 128 px).
     * If the resolved stamp name equals the cached one, the cached GPU texture is
     * returned immediately. Otherwise the cached stamp is released, the new
     * stamp is decoded from disk or assets, resized if needed, and uploaded to the GPU.
     *
     * @param name The stamp name.
     * @return The GPU texture of the loaded stamp.
     */
    public final GpuTextureImage loadStamp(String name) {
        Checks.checkParameterNotNull(name, "name");

        // The cache compares resolved names, so two names that resolve to the same stamp reuse one
        // texture.
        String stampName = BrushesStampsRepositoryKt.resolveStampName(name, useLargeSize);
        if (!Checks.areEqual(currentStampName, stampName) || currentStamp == null) {
            currentStampName = null;

            var oldStamp = currentStamp;
            if (oldStamp != null) {
                oldStamp.release();
            }
            currentStamp = null;

            currentStampName = stampName;
            File file = BrushesStampsRepositoryKt.getStampFile(stampName);
            CpuImage cpuImage = null;

            if (file.exists()) {
                String filePath = file.getPath();
                Checks.checkExpressionNotNull(filePath, "getPath(...)");
                long[] img = CPUImageDecoderKt.decodeFromFile(filePath);
                // The decoder result is read as three values: image handle, width, height. Any
                // other length leaves cpuImage null and fails the check below.
                if (img.length == 3) {
                    cpuImage = new CpuImage(
                            img[0], new Size2((int) img[1], (int) img[2]), PixelFormat.RGBA8);
                }
                Checks.checkNotNull(cpuImage);
            } else if (BrushesStampsRepositoryKt.listAssetStamps().contains(stampName)) {
                AssetManager assets = AppContext.get().getAssets();
                Checks.checkExpressionNotNull(assets, "getAssets(...)");
                long[] img = CPUImageDecoderKt.decodeFromAssets(assets,
                        "brushtool/stamps/" + stampName + ".png");

                if (img.length == 3) {
                    cpuImage = new CpuImage(
                            img[0], new Size2((int) img[1], (int) img[2]), PixelFormat.RGBA8);
                }
                Checks.checkNotNull(cpuImage);
            } else {
                throw new RuntimeException();
            }
            // Aspect ratio is kept and sizes are truncated. Example: 512x256 with a limit of 128
            // gives scale 0.25, so 128x64.
            int maxSize = useLargeSize ? 256 : 128;
            if (cpuImage.getWidth() > maxSize || cpuImage.getHeight() > maxSize) {
                float scale = Math.min(
                        (float) maxSize / cpuImage.getWidth(),
                        (float) maxSize / cpuImage.getHeight());
                int newWidth = (int) (cpuImage.getWidth() * scale);
                int newHeight = (int) (cpuImage.getHeight() * scale);
                cpuImage = ResizeKt.resize(cpuImage, new Size2(newWidth, newHeight), true);
            }

            currentStamp = AppUtils.toMipmappedGpuImage(cpuImage, true, true);
        }

        GpuTextureImage stamp = currentStamp;
        Checks.checkNotNull(stamp);
        return stamp;
    }
}
