package memory;

import java.util.ArrayList;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.Image;
import app.image.PixelFormat;

import geometry.ContainerSize;

import pool.PooledTexture;

/**
 * Scratch images of the drawing's size, reused between edits: GPU textures (entries, at most
 * rgba8Limit RGBA8 and rgbaF16Limit RGBAF16 ones) and CPU pixel buffers (extraEntries, at most
 * extraLimit), each kept with whether an edit holds it. An image obtained must be recycled;
 * beyond the limits an image is not kept, and recycling releases it. Closing the drawing
 * (app.render.ActionWrapper kind 5) releases the pool.
 */
public final class TexturePool {
    public final ContainerSize size;
    public final ArrayList<PooledTexture> entries = new ArrayList<>();
    public final ArrayList<PooledTexture> extraEntries = new ArrayList<>();
    public final int rgba8Limit = 4;
    public final int rgbaF16Limit = 2;
    public final int extraLimit = 2;

    public TexturePool(ContainerSize size) {
        this.size = size;
    }

    /** A free texture of that format, or a new one. Its content is whatever was last drawn. */
    public final GpuTextureImage obtainImage(PixelFormat format) {
        int sameFormat = 0;
        for (PooledTexture entry : entries) {
            if (entry.texture.getFormat() == format) {
                if (!entry.inUse) {
                    entry.inUse = true;
                    return (GpuTextureImage) entry.texture;
                }
                sameFormat++;
            }
        }
        GpuTextureImage image = new GpuTextureImage(size, format, false, 8);
        keep(entries, image, sameFormat < (format == PixelFormat.RGBA8 ? rgba8Limit : rgbaF16Limit));
        return image;
    }

    public final void recycleImages(GpuTextureImage... images) {
        for (GpuTextureImage image : images) {
            giveBack(entries, image);
        }
    }

    /** A free CPU pixel buffer of the drawing's size, or a new one. */
    public final CpuImage obtainBuffer() {
        for (PooledTexture entry : extraEntries) {
            if (!entry.inUse) {
                entry.inUse = true;
                return (CpuImage) entry.texture;
            }
        }
        CpuImage buffer = new CpuImage(size);
        keep(extraEntries, buffer, extraEntries.size() < extraLimit);
        return buffer;
    }

    public final void recycleBuffers(CpuImage... buffers) {
        for (CpuImage buffer : buffers) {
            giveBack(extraEntries, buffer);
        }
    }

    private static void keep(ArrayList<PooledTexture> list, Image image, boolean underLimit) {
        if (underLimit) {
            PooledTexture pooled = new PooledTexture(image);
            pooled.inUse = true;
            list.add(pooled);
        }
    }

    private static void giveBack(ArrayList<PooledTexture> list, Image image) {
        for (PooledTexture entry : list) {
            if (entry.texture == image) {
                entry.inUse = false;
                return;
            }
        }
        image.release();
    }

    /** obtainImage, recycleImages, obtainBuffer and recycleBuffers under the names altezo/fill/FillExtension.kt calls. */
    public final GpuTextureImage createTexture(PixelFormat format) {
        return obtainImage(format);
    }

    public final void releaseTextures(GpuTextureImage... images) {
        recycleImages(images);
    }

    public final CpuImage createCpuImage() {
        return obtainBuffer();
    }

    public final void releaseCpuImages(CpuImage... buffers) {
        recycleBuffers(buffers);
    }
}
