/*
 * Wraps native RGBA8 pixel memory as an Image, with a Skia pixmap over the same memory so native
 * code can draw into it. The main constructor takes an existing pixel handle, and the other two
 * allocate one sized to the ContainerSize. Each instance registers a random UUID with
 * ResourceTracker when it is built. The first release frees the pixmap and then the pixels, and
 * unregisters that UUID.
 */
package app.image;

import app.drawing.actions2.DispatchAction;
import app.editor.InitTask;

import geometry.ContainerSize;
import geometry.Size2;

import refcount.ReferenceHandle;

import tracking.ResourceTracker;

import kotlin.jvm.internal.Intrinsics;

import skia.wrapper.LazyNativeValue;
import skia.wrapper.NativeResource;
import skia.wrapper.Pixmap;
import skia.wrapper.PremulAlphaHolder;
import skia.wrapper.Rgba8888Holder;

import com.dalnono.skia.core.SkImageInfoKt;
import com.dalnono.skia.core.SkPixmapKt;

import java.util.UUID;

import altezo.image.CPUImageKt;

public final class CpuImage implements Image {
    /**
     * Random key registered with ResourceTracker at construction and unregistered in release,
     * pairing the two calls for this image.
     */
    public final String uuid;
    /**
     * Set by the first release; later calls return at once, so the native memory is freed only
     * once.
     */
    public boolean released;
    public final long nativeHandle;
    /**
     * Must be a Size2, because getWidth, getHeight and the allocating constructor cast it.
     */
    public final ContainerSize size;
    public final PixelFormat format;
    public final Pixmap pixmap;

    public CpuImage(long nativeHandle, ContainerSize size, PixelFormat format) {
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(format, "format");
        this.nativeHandle = nativeHandle;
        this.size = size;
        this.format = format;
        uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");

        // Only RGBA8 is accepted, since the image info below is always RGBA8888 with premultiplied
        // alpha and the stride assumes 4 bytes per pixel.
        if (!(format == PixelFormat.RGBA8)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LazyNativeValue colorType = Rgba8888Holder.instance;
        LazyNativeValue alphaType = PremulAlphaHolder.instance;
        Intrinsics.checkNotNullParameter(colorType, "colorType");
        Intrinsics.checkNotNullParameter(alphaType, "alphaType");
        long imageInfo = SkImageInfoKt.create(getWidth(), getHeight(), ((Number) colorType.value.getValue()).longValue(), ((Number) alphaType.value.getValue()).longValue());
        ReferenceHandle image = new NativeResource(imageInfo, new InitTask(26), 0);
        image.acquire();
        // Row stride is 4 bytes per RGBA8 pixel
        // The image info is released with the pixmap that uses it.
        pixmap = new Pixmap(SkPixmapKt.create(imageInfo, nativeHandle, getWidth() * 4), new DispatchAction(12, image));
        pixmap.acquire();
        ResourceTracker.register(uuid);
    }

    public CpuImage(ContainerSize size) {
        // Defaults to RGBA8, the only format the main constructor accepts.
        this(size, PixelFormat.RGBA8);
    }

    public CpuImage(ContainerSize size, PixelFormat format) {
        // Allocates width by height pixels natively and passes the handle on; release later frees
        // it with releaseImage.
        this(CPUImageKt.allocatePixels(((Size2) size).width, ((Size2) size).height), size, format);
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(format, "format");
    }

    public final int getHeight() {
        return ((Size2) getSize()).height;
    }

    public ContainerSize getSize() {
        return this.size;
    }

    public final int getWidth() {
        return ((Size2) getSize()).width;
    }

    @Override
    public PixelFormat getFormat() {
        return this.format;
    }

    @Override
    public void release() {
        if (this.released) {
            return;
        }
        // The pixmap points into nativeHandle's memory, so it is released before that memory is
        // freed.
        this.pixmap.release();
        CPUImageKt.releaseImage(this.nativeHandle);
        this.released = true;
        ResourceTracker.unregister(uuid);
    }

    /** The pixels' native address under the name the altezo/image files read (nativeHandle). */
    public final long getPixelsPtr() {
        return nativeHandle;
    }
}
