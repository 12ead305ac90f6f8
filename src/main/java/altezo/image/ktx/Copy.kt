/*
 * Moves pixels between GPU textures, CPU pixmaps and Android bitmaps, and crops or copies layer
 * images. copyImage and drawRegion draw through Skia surfaces with Src blending, so destination
 * pixels, alpha included, are replaced rather than blended, and the drawing helpers release their
 * surfaces, wrappers and paint after their one draw. Readback and upload go through readPixels,
 * writePixels or native bitmap copies. Each require throws IllegalArgumentException on a size,
 * format or native-result mismatch.
 */
package altezo.image.ktx

import android.graphics.Bitmap
import app.util.AppUtils
import com.bumptech.glide.d_2
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.drawImageAt
import com.dalnono.skia.core.drawImageRect
import com.dalnono.skia.core.makeImageSnapshot
import com.dalnono.skia.core.readPixels
import com.dalnono.skia.gpu.backendContextPtr
import com.dalnono.skia.gpu.writePixels
import app.ui.components.ComposeUtils
import drawing.PaintWrapper
import drawing.PoolCreatedResult
import drawing.SamplingDefaults
import drawing.SurfaceResult
import geometry.ContainerSize
import geometry.IntSize
import geometry.Offset as IntOffset
import layer.TextureLayerSource
import layer.setImage
import pool.TexturePools
import texture.PixelFormat
import texture.TextureEntry
import texture.TextureRef
import util.copyToTempSurface
import util.intOffset
import util.intSize
import util.rectOf
import util.safeRelease
import util.toRectF

/**
 * The returned container gets a fresh copy of the whole image and keeps the same intended size and
 * offset. A null image stays null, and an image size that is not an IntSize throws
 * ClassCastException.
 */
fun TextureLayerSource.copyImageContainer(): TextureLayerSource {
    val image = this.image
    return TextureLayerSource(
        intendedSize,
        image?.copyImage(
            IntOffset.ZERO,
            image.size as IntSize
        ),
        offset,
    )
}

fun TextureRef.copyImage(offset: IntOffset, size: ContainerSize): TextureRef {
    // Only RGBA8 sources are accepted, and the result takes the same format.
    require(format == PixelFormat.RGBA8) {
        "Not really required, but in this app it's, remove it if you need to copy F16, but currently I am afraid to copy from one by mistake and use more memory"
    }
    val result = TextureRef(size, format)
    val destinationSurface =
        PoolCreatedResult(d_2.o0(), result.texture)
    val imageSurface = SurfaceResult(d_2.o0(), this.texture)
    val paint = PaintWrapper()
    paint.setBlendMode(SkBlendMode.Src)
    // Drawing at minus offset puts the source pixel at offset onto the result's origin, so offset
    // (10, 5) with size 4x4 keeps source x 10..13 and y 5..8.
    destinationSurface.surface.drawImageWithSampling(
        imageSurface,
        -offset.x.toFloat(),
        -offset.y.toFloat(),
        SamplingDefaults.Default,
        paint,
    )

    destinationSurface.safeRelease()
    AppUtils.releaseDrawingContext(imageSurface)
    paint.release()
    return result
}

fun TextureLayerSource.drawInto(dstImage: TextureRef) {
    // dstImage is passed to drawDefaultBitmap before the null check, so this happens even when the
    // container has no image.
    ComposeUtils.drawDefaultBitmap(7, dstImage)
    if (image == null) return
    val cachedTexture =
        AppUtils.getCachedTexture(TexturePools.primary(), image!!.texture)
    val image1 =
        PoolCreatedResult(d_2.o0(), dstImage.texture)
    val p = PaintWrapper()
    p.setBlendMode(SkBlendMode.Src)
    val canvas = image1.surface
    // The image is drawn at the container's offset, which places the layer where it sits in the
    // drawing.
    drawImageAt(canvas.nativePtr, cachedTexture.nativePtr, offset.x.toFloat(), offset.y.toFloat())
    image1.safeRelease()
    AppUtils.releaseDrawingContext(cachedTexture)
    p.release()
}

/**
 * Uploads this entry's CPU pixmap into dstImage's GPU texture, which must still be live along with
 * its GPU resource. A false result from writePixels throws.
 */
fun TextureEntry.copyPixmapToTexture(dstImage: TextureRef) {
    require(dstImage.format == PixelFormat.RGBA8)
    val image = dstImage.texture
    require(!image.disposed)
    val context = d_2.o0()
    val helloBitmap = pixmap
    require(!image.gpuResourceDisposed)
    require(
        writePixels(
            context.nativePtr,
            image.skiaTexture,
            helloBitmap.nativePtr,
        )
    )
}

/**
 * Native code copies the RGBA8 pixels into an ARGB_8888 bitmap, and other formats or configs are
 * rejected before any copy.
 */
fun TextureEntry.copyPixmapToBitmap(dstImage: Bitmap) {
    require(format == PixelFormat.RGBA8)
    require(dstImage.config == Bitmap.Config.ARGB_8888)
    nativeCopyPixelsToBitmap(pixelsPtr, width, height, dstImage)
}

fun TextureRef.copyCroppedTo(
    dstImageContainer: TextureLayerSource,
    auxiliaryImage: TextureEntry,
) {
    // Bounds are measured in this texture's coordinates (the drawing's), where the container places
    // its image: a layer stored at its own size and place (drawing.json's texture size) takes them too.
    copyTextureToPixmap(auxiliaryImage)
    copyTextureToPixmap(auxiliaryImage)

    // Only the bounded rectangle is copied and stored at its own offset. Empty bounds leave the
    // container with no image at the origin, and setImage is told to ignore failures.
    val findBounds = auxiliaryImage.findBounds()
    if (findBounds.isEmpty.not()) {
        val img = copyImage(findBounds.intOffset, findBounds.intSize)
        dstImageContainer.setImage(
            img,
            findBounds.intOffset,
            ignoreIfFailed = true
        )
    } else {
        dstImageContainer.setImage(
            null,
            IntOffset.ZERO,
            ignoreIfFailed = true
        )
    }
}

/**
 * Reads the pixels of this texture and copies them into the pixmap of [dstImage].
 *
 * @param dstImage The destination [TextureEntry] where pixel data will be copied.
 */
fun TextureRef.copyTextureToPixmap(dstImage: TextureEntry) {
    // readPixels reads from the origin into the whole pixmap, so the sizes must match exactly.
    require(size == dstImage.size)
    val image =
        AppUtils.getCachedTexture(TexturePools.primary(), texture)
    val helloBitmap = dstImage.pixmap
    val context = d_2.o0()
    readPixels(
        image.nativePtr,
        backendContextPtr(context.nativePtr),
        helloBitmap.nativePtr,
        srcX = 0,
        srcY = 0
    )
    AppUtils.releaseDrawingContext(image)
}

/** copyTextureToPixmap under the name altezo/filltool/FindDistances.kt gives it. */
fun TextureRef.writePixmap(dstImage: TextureEntry) = copyTextureToPixmap(dstImage)

/** copyTextureToPixmap under the name altezo/fill/FillExtension.kt gives it. */
fun copyImageInto(srcImage: TextureRef, dstImage: TextureEntry) = srcImage.copyTextureToPixmap(dstImage)

/**
 * Copies a size-wide region from srcOffset in this texture to dstOffset in dstImage, replacing the
 * pixels that were there.
 */
fun TextureRef.drawRegion(
    dstImage: TextureRef,
    srcOffset: IntOffset,
    dstOffset: IntOffset,
    size: ContainerSize,
    drawCurrentOnTemp: Boolean
) {
    val p = PaintWrapper()
    p.setBlendMode(SkBlendMode.Src)
    val image =
        PoolCreatedResult(d_2.o0(), dstImage.texture)
    // With drawCurrentOnTemp set, the source is a snapshot of a copy of this texture made on an
    // auxiliary-pool surface. That temporary surface is released last.
    val tmpSurface =
        if (drawCurrentOnTemp) {
            copyToTempSurface(
                TexturePools.auxiliary(),
                this.texture
            )
        } else null
    val copyIfNeeded =
        if (tmpSurface != null) {
            SurfaceResult(makeImageSnapshot(tmpSurface.nativePtr)) { }.also { it.acquire() }
        } else {
            SurfaceResult(d_2.o0(), texture)
        }
    val canvas = image.surface
    // Both rectangles use the same size, so size 8x8 with source (0, 0) and destination (16, 4)
    // moves pixels to x 16..23 and y 4..11.
    val src = rectOf(size, srcOffset).toRectF()
    val dst = rectOf(size, dstOffset).toRectF()
    val sampling = SamplingDefaults.Default
    drawImageRect(
        canvas.nativePtr,
        copyIfNeeded.nativePtr,
        src.left,
        src.top,
        src.right,
        src.bottom,
        dst.left,
        dst.top,
        dst.right,
        dst.bottom,
        sampling.nativePtr,
        p.reference,
    )
    image.safeRelease()
    AppUtils.releaseDrawingContext(copyIfNeeded)
    tmpSurface?.safeRelease()
    p.release()
}

/**
 * The bitmap must have the texture's size, and a false result from the native readback throws.
 */
fun TextureRef.copyTextureToBitmap(bitmap: Bitmap) {
    require(size == IntSize(bitmap.width, bitmap.height))

    val drawingContext =
        d_2.o0()
    require(
        nativeCopyBackendTextureToBitmap(
            backendContextPtr(drawingContext.nativePtr),
            texture.skiaTexture,
            bitmap
        )
    )
}

/**
 * Uploads this ARGB_8888 bitmap into an RGBA8 texture of the same size through native code, and a
 * failed upload throws.
 */
fun Bitmap.copyBitmapToTexture(dstImage: TextureRef) {
    require(this.config == Bitmap.Config.ARGB_8888)
    require(IntSize(this.width, this.height) == dstImage.size)
    require(dstImage.format == PixelFormat.RGBA8)

    val drawingContext =
        d_2.o0()
    require(
        nativeCopyBitmapToBackendTexture(
            backendContextPtr(drawingContext.nativePtr),
            this,
            dstImage.texture.skiaTexture,
        )
    )
}

/**
 * Copies the whole texture onto dstSurface at the origin without a temporary copy. A size that is
 * not an IntSize makes the cast throw.
 */
fun TextureRef.drawImage(dstSurface: TextureRef) {
    drawRegion(
        dstSurface,
        srcOffset = IntOffset.ZERO,
        dstOffset = IntOffset.ZERO,
        size = size as IntSize,
        drawCurrentOnTemp = false,
    )
}

private external fun nativeCopyPixelsToBitmap(
    pixelsPtr: Long,
    width: Int,
    height: Int,
    bitmap: Bitmap,
)

private external fun nativeCopyBitmapToBackendTexture(
    contextPtr: Long, bitmap: Bitmap, backendTexture: Long,
): Boolean

private external fun nativeCopyBackendTextureToBitmap(
    contextPtr: Long, backendTexture: Long,
    bitmap: Bitmap,
): Boolean
