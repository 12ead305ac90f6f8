package altezo.image.ktx

import android.graphics.Bitmap
import android.graphics.RectF
import app.cache.CacheHolder
import app.image.CpuImage
import app.image.GpuTextureImage
import app.image.PixelFormat
import skia.wrapper.TextureSurface
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.javaCanvasClear
import com.dalnono.skia.core.SkCanvas
import com.dalnono.skia.core.SkImage
import com.dalnono.skia.core.SkPaint
import com.dalnono.skia.core.SkSamplingOptions
import com.dalnono.skia.core.drawImageRect
import com.dalnono.skia.core.javaImageReadPixels
import com.dalnono.skia.gpu.javaUpdateBackendTexture
import com.google.android.gms.internal.play_billing.EnvironmentAccessors
import geometry.ContainerSize
import geometry.Offset
import geometry.Size2
import skia.wrapper.Image
import skia.wrapper.LinearSamplingHolder
import skia.wrapper.Paint2
import texture.TextureRegion

/**
 * A null image stays null; intendedSize and offset carry over unchanged.
 */
fun TextureRegion.copyImageContainer(): TextureRegion {
    val image = this.image
    return TextureRegion(
        size,
        image?.copyImage(
            Offset.ZERO,
            image.size
        ),
        offset,
    )
}

/**
 * Returns a new RGBA8 texture of size holding this texture's pixels from offset; e.g. offset (10,
 * 20) and size 5x5 copy x 10..14, y 20..24.
 */
fun GpuTextureImage.copyImage(offset: Offset, size: ContainerSize): GpuTextureImage {
    require(format == PixelFormat.RGBA8) {
        "Not really required, but in this app it's, remove it if you need to copy F16, but currently I am afraid to copy from one by mistake and use more memory"
    }
    val result = GpuTextureImage(size, format, false, 8)
    val destinationSurface = TextureSurface.wrapTexture(result.backendTexture)
    val imageSurface = Image(EnvironmentAccessors.gpuContext(), this.backendTexture)
    val paint = Paint2()
    // Src replaces destination pixels, alpha included, instead of blending over them.
    paint.setBlendMode(SkBlendMode.Src)
    // The negated offset puts the source pixel at offset onto the destination origin.
    destinationSurface.canvas.drawImage(
        imageSurface,
        -offset.x.toFloat(),
        -offset.y.toFloat(),
        LinearSamplingHolder.instance,
        paint,
    )

    // The surfaces and paint are freed here; the caller owns the returned texture.
    TextureSurface.releaseAndFlush(destinationSurface)
    imageSurface.release()
    paint.release()
    return result
}

/**
 * dstImage is cleared first, so a null image leaves it transparent.
 */
fun TextureRegion.drawInto(dstImage: GpuTextureImage) {
    val image1 = TextureSurface.wrapTexture(dstImage.backendTexture)
    val canvas = image1.canvas
    javaCanvasClear(canvas.handle, 0)
    val image = this.image
    if (image == null) {
        TextureSurface.releaseAndFlush(image1)
        return
    }
    val cachedTexture = CacheHolder.applyTexture(CacheHolder.getFirstCache(), image.backendTexture)
    val p = Paint2()
    p.setBlendMode(SkBlendMode.Src)
    canvas.drawImage(cachedTexture, offset.x.toFloat(), offset.y.toFloat(), LinearSamplingHolder.instance, p)
    TextureSurface.releaseAndFlush(image1)
    CacheHolder.releaseImage(cachedTexture)
    p.release()
}

/**
 * The destination must be RGBA8 and alive as a GPU resource; a failed write fails the require.
 */
fun CpuImage.copyPixmapToTexture(dstImage: GpuTextureImage) {
    require(dstImage.format == PixelFormat.RGBA8)
    val context = EnvironmentAccessors.gpuContext()
    require(
        javaUpdateBackendTexture(
            context.handle,
            dstImage.backendTexture.backendTexturePtr,
            pixmap.id,
        )
    )
}

/**
 * Both sides are 32-bit per pixel, so the native copy moves width times height pixels unchanged.
 */
fun CpuImage.copyPixmapToBitmap(dstImage: Bitmap) {
    require(format == PixelFormat.RGBA8)
    require(dstImage.config == Bitmap.Config.ARGB_8888)
    nativeCopyPixelsToBitmap(nativeHandle, width, height, dstImage)
}

/**
 * Keeps only the content bounds of this texture in dstImageContainer, at their offset; empty
 * bounds leave the container with no image.
 */
fun GpuTextureImage.copyCroppedTo(
    dstImageContainer: TextureRegion,
    auxiliaryImage: CpuImage,
) {
    // Bounds are measured in this texture's coordinates (the drawing's), where the container places
    // its image: a layer stored at its own size and place (drawing.json's texture size) takes them too.
    copyTextureToPixmap(auxiliaryImage)

    val findBounds = auxiliaryImage.findBounds()
    if (findBounds.isEmpty.not()) {
        val offset = Offset(findBounds.left, findBounds.top)
        val img = copyImage(offset, Size2(findBounds.width(), findBounds.height()))
        dstImageContainer.reset(img, offset, true)
    } else {
        dstImageContainer.reset(null, Offset.ZERO, true)
    }
}

/**
 * Reads the pixels of this texture and copies them into the pixmap of [dstImage].
 *
 * @param dstImage The destination [CpuImage] where pixel data will be copied.
 */
fun GpuTextureImage.copyTextureToPixmap(dstImage: CpuImage) {
    // Reading starts at (0, 0) and fills the whole pixmap, so sizes must match.
    require(size == dstImage.size)
    val image = CacheHolder.applyTexture(CacheHolder.getFirstCache(), backendTexture)
    val context = EnvironmentAccessors.gpuContext()
    javaImageReadPixels(
        image.id,
        context.handle,
        dstImage.pixmap.id,
        0,
        0
    )
    CacheHolder.releaseImage(image)
}

fun GpuTextureImage.drawRegion(
    dstImage: GpuTextureImage,
    srcOffset: Offset,
    dstOffset: Offset,
    size: ContainerSize,
    drawCurrentOnTemp: Boolean
) {
    val p = Paint2()
    p.setBlendMode(SkBlendMode.Src)
    val image = TextureSurface.wrapTexture(dstImage.backendTexture)
    // With drawCurrentOnTemp, drawing reads from a temporary copy, not this texture itself.
    val tmp = if (drawCurrentOnTemp) copyImage(Offset.ZERO, this.size) else null
    val copyIfNeeded = Image(EnvironmentAccessors.gpuContext(), (tmp ?: this).backendTexture)
    val canvas = image.canvas
    // Both rects share size, so nothing scales; e.g. size 4x4 and srcOffset (2, 2) give src (2, 2,
    // 6, 6).
    val src = RectF(srcOffset.x.toFloat(), srcOffset.y.toFloat(), (srcOffset.x + size.width).toFloat(), (srcOffset.y + size.height).toFloat())
    val dst = RectF(dstOffset.x.toFloat(), dstOffset.y.toFloat(), (dstOffset.x + size.width).toFloat(), (dstOffset.y + size.height).toFloat())
    SkCanvas(canvas.handle).drawImageRect(
        SkImage(copyIfNeeded.id),
        src.left,
        src.top,
        src.right,
        src.bottom,
        dst.left,
        dst.top,
        dst.right,
        dst.bottom,
        SkSamplingOptions(LinearSamplingHolder.instance.getNativeValue()),
        SkPaint(p.id),
    )
    TextureSurface.releaseAndFlush(image)
    copyIfNeeded.release()
    // The temporary copy is released only after the image reading it.
    tmp?.release()
    p.release()
}

/**
 * Sizes must match; a failed native copy fails the require.
 */
fun GpuTextureImage.copyTextureToBitmap(bitmap: Bitmap) {
    require(size == Size2(bitmap.width, bitmap.height))

    val drawingContext = EnvironmentAccessors.gpuContext()
    require(
        nativeCopyBackendTextureToBitmap(
            drawingContext.handle,
            backendTexture.backendTexturePtr,
            bitmap
        )
    )
}

/**
 * Bitmap and texture must share size and 32-bit RGBA layout before the native upload.
 */
fun Bitmap.copyBitmapToTexture(dstImage: GpuTextureImage) {
    require(this.config == Bitmap.Config.ARGB_8888)
    require(Size2(this.width, this.height) == dstImage.size)
    require(dstImage.format == PixelFormat.RGBA8)

    val drawingContext = EnvironmentAccessors.gpuContext()
    require(
        nativeCopyBitmapToBackendTexture(
            drawingContext.handle,
            this,
            dstImage.backendTexture.backendTexturePtr,
        )
    )
}

fun GpuTextureImage.drawImage(dstSurface: GpuTextureImage) {
    drawRegion(
        dstSurface,
        srcOffset = Offset.ZERO,
        dstOffset = Offset.ZERO,
        size = size,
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
