/*
 * Creates a GPU texture through a GrDirectContext and exposes it as an Image, reading its width,
 * height, mip status and GL texture info back from the native texture. The format comes from that
 * GL info rather than from the requested value. release deletes the texture through the context,
 * drops the wrapper's reference, frees the GL info and unregisters the image from ResourceTracker.
 * The extra getters return the same backendTexture or size under other names.
 */
package app.image;

import app.editor.InitTask;

import geometry.ContainerSize;
import geometry.Size2;

import gl.GlTextureInfo;

import gpu.BackendTexture;
import gpu.GrDirectContext;

import tracking.ResourceTracker;

import kotlin.jvm.internal.Intrinsics;

import skia.wrapper.LazyNativeValue;
import skia.wrapper.RgbaF16Holder;
import skia.wrapper.Rgba8888Holder;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.skia.gpu.GrDirectContextKt;
import com.dalnono.skia.gpu.GrGLBackendTextureKt;
import com.dalnono.skia.gpu.gl.GrGLTypesKt;

import java.util.Arrays;
import java.util.UUID;

public final class GpuTextureImage implements Image {
    public final BackendTexture backendTexture;
    public final String cacheKey;
    public final GlTextureInfo glInfo;
    /**
     * cacheKey and registryKey are separate random UUIDs, and only registryKey goes to
     * ResourceTracker.
     */
    public final String registryKey;

    /**
     * Bit 2 of defaultsMask replaces format with RGBA8 and bit 8 replaces mipmapped with false.
     * For example, mask 10 yields RGBA8 without mipmaps, and mask 0, which the two-argument
     * constructor passes, keeps both arguments.
     */
    public GpuTextureImage(ContainerSize size, PixelFormat format, boolean mipmapped, int defaultsMask) {
        LazyNativeValue colorType;
        // Bits of defaultsMask select default values for omitted arguments
        if ((defaultsMask & 2) != 0) {
            format = PixelFormat.RGBA8;
        }
        if ((defaultsMask & 8) != 0) {
            mipmapped = false;
        }
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(format, "format");
        GrDirectContext context = p0_2.H();
        // Maps the format to the native color type; any other enum value throws
        // NoWhenBranchMatchedException.
        switch (format) {
            case RGBA8:
                colorType = Rgba8888Holder.instance;
                break;
            case RGBAF16:
                colorType = RgbaF16Holder.instance;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        context.getClass();
        Intrinsics.checkNotNullParameter(colorType, "colorType");
        long nativeHandle = GrDirectContextKt.createBackendTexture(context.handle, ((Size2) size).width, ((Size2) size).height, ((Number) colorType.value.getValue()).longValue(), mipmapped);
        // A zero handle means the native call created no texture, so this throws
        // IllegalArgumentException before any wrapper exists.
        if (nativeHandle == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        backendTexture = new BackendTexture(nativeHandle, new InitTask(26));
        BackendTexture backendTexture = this.backendTexture;
        // Width, height and mip status are read back from the native texture, so getSize reports
        // the created size, not the requested one.
        backendTexture.width = GrGLBackendTextureKt.getWidth(nativeHandle);
        backendTexture.height = GrGLBackendTextureKt.getHeight(nativeHandle);
        backendTexture.mipmapped = GrGLBackendTextureKt.hasMipmaps(nativeHandle);
        backendTexture.acquire();
        // Stack trace of the creation site
        this.backendTexture.creationTrace = new Exception();
        this.cacheKey = UUID.randomUUID().toString();
        this.glInfo = new GlTextureInfo();
        // Fills glInfo's native struct with the texture's GL format and id, which getGlFormat,
        // getTextureId and getFormat read.
        GrGLBackendTextureKt.getGLTextureInfo(nativeHandle, this.glInfo.handle);
        this.registryKey = UUID.randomUUID().toString();
        ResourceTracker.register(this.registryKey);
    }

    public final int getGlFormat() {
        return GrGLTypesKt.getFormat(this.glInfo.handle);
    }

    /** The GL texture name, as the native brush tools take it (the same as getTextureId). */
    public final int getGlType() {
        return getTextureId();
    }

    public final int getTextureId() {
        return GrGLTypesKt.getID(this.glInfo.handle);
    }

    public final int getHeight() {
        return ((Size2) getSize()).height;
    }

    public ContainerSize getSize() {
        return new Size2(this.backendTexture.width, this.backendTexture.height);
    }

    public final int getWidth() {
        return ((Size2) getSize()).width;
    }

    @Override
    public PixelFormat getFormat() {
        int format = GrGLTypesKt.getFormat(this.glInfo.handle);
        // The code maps 32856 to RGBA8 and 34842 to RGBAF16, and any other value throws. For
        // example, 4660 gives "Unknown glFormat 1234(4660)", with the hex padded to four digits.
        if (format != 32856) {
            if (format != 34842) {
                String tmp = String.format("%04X", Arrays.copyOf(new Object[]{Integer.valueOf(format)}, 1));
                throw new IllegalArgumentException("Unknown glFormat " + tmp + "(" + format + ")");
            }
            return PixelFormat.RGBAF16;
        }
        return PixelFormat.RGBA8;
    }

    @Override
    public void release() {
        GrDirectContext context = p0_2.H();
        context.getClass();
        BackendTexture backendTexture = this.backendTexture;
        Intrinsics.checkNotNullParameter(backendTexture, "backendTexture");
        // Deletes the GPU texture through the context by the wrapper's id before the wrapper's
        // reference is dropped.
        GrDirectContextKt.deleteBackendTexture(context.handle, backendTexture.id);
        this.backendTexture.release();
        GrGLTypesKt.release(this.glInfo.handle);
        ResourceTracker.unregister(this.registryKey);
    }

    /** An image of size and format, not mipmapped (altezo/image/ktx/Copy.kt's TextureRef(size, format)). */
    public GpuTextureImage(ContainerSize size, PixelFormat format) {
        this(size, format, false, 0);
    }

    /** backendTexture, under the name altezo/image/ktx/Copy.kt reads. */
    public final BackendTexture getTexture() {
        return backendTexture;
    }

    /** backendTexture, under the name altezo/filltool reads. */
    public final BackendTexture getPtr() {
        return backendTexture;
    }

    /** getSize(), under the name app/galderio/LayerTransformationKt.kt calls. */
    public final ContainerSize size() {
        return getSize();
    }

    /** backendTexture, under the name altezo/fill/FillExtension.kt reads. */
    public final BackendTexture getHandle() {
        return backendTexture;
    }
}
