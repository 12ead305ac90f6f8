package memory;

import java.util.ArrayList;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;

import geometry.ContainerSize;

/**
 * Scratch images of the drawing's size, reused between edits: GPU textures by format (entries
 * hold the free ones) and CPU pixel buffers (extraEntries). An image obtained must be recycled,
 * or released by its user.
 */
public final class TexturePool {
    public final ContainerSize size;
    public final ArrayList<GpuTextureImage> entries = new ArrayList<>();
    public final ArrayList<CpuImage> extraEntries = new ArrayList<>();
    public final int rgba8Limit = 4;
    public final int rgbaF16Limit = 2;
    public final int extraLimit = 2;

    public TexturePool(ContainerSize size) {
        this.size = size;
    }

    /** A free texture of that format, or a new one. Its content is whatever was last drawn. */
    public final GpuTextureImage obtainImage(PixelFormat format) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getFormat() == format) {
                return entries.remove(i);
            }
        }
        return new GpuTextureImage(size, format, false, 8);
    }

    /** Gives textures back; beyond the limit of their format they are released. */
    public final void recycleImages(GpuTextureImage... images) {
        for (GpuTextureImage image : images) {
            int sameFormat = 0;
            for (GpuTextureImage entry : entries) {
                if (entry.getFormat() == image.getFormat()) {
                    sameFormat++;
                }
            }
            int limit = image.getFormat() == PixelFormat.RGBA8 ? rgba8Limit : rgbaF16Limit;
            if (sameFormat < limit) {
                entries.add(image);
            } else {
                image.release();
            }
        }
    }

    /** A CPU pixel buffer of the drawing's size. */
    public final CpuImage obtainBuffer() {
        if (!extraEntries.isEmpty()) {
            return extraEntries.remove(extraEntries.size() - 1);
        }
        return new CpuImage(size);
    }

    public final void recycleBuffers(CpuImage... buffers) {
        for (CpuImage buffer : buffers) {
            if (extraEntries.size() < extraLimit) {
                extraEntries.add(buffer);
            } else {
                buffer.release();
            }
        }
    }

    /** Releases every pooled image. */
    public final void release() {
        for (GpuTextureImage image : entries) {
            image.release();
        }
        entries.clear();
        for (CpuImage buffer : extraEntries) {
            buffer.release();
        }
        extraEntries.clear();
    }
}
