/*
 * Draws a rectangular region of a GPU texture onto one drawing layer as a history action. draw
 * renders the layer surface into a pooled scratch image, paints the source region at dstOffset,
 * copies the result back to the layer and marks it dirty. The opposite action snapshots the
 * layer's pixels under the destination area into a new, non-blending tile.
 */
package app.tiles

import android.graphics.Rect
import geometry.Offset
import graphics.toOffset
import graphics.toRectAt
import graphics.toSize
import app.image.GpuTextureImage
import app.image.PixelFormat.RGBA8
import drawing.BitmapLayer as DrawingLayer
import altezo.image.ktx.copyCroppedTo
import altezo.image.ktx.copyImage
import altezo.image.ktx.drawInto
import altezo.image.ktx.drawRegion
import context.RasmContext
import history.Action
import util.byteSize

/**
 * Tile that represents a drawable image operation.
 */
class DrawLayerOp(
  val layerIndex: Int,
  val srcImage: GpuTextureImage,
  val srcBounds: Rect,
  val dstOffset: Offset,
  private val onRelease: () -> Any?,
  private val blend: Boolean
) : Action {

  /**
   * The destination offset is derived from the same rect that selects the source region.
   */
  constructor(layerIndex: Int, srcImage: GpuTextureImage, rect: Rect, onRelease: () -> Unit, blend: Boolean)
          : this(layerIndex, srcImage, rect, rect.toOffset(), onRelease, blend)

  /**
   * Bounds must be non-empty and lie inside the source image; for a 100x100 image, a right edge of
   * 101 throws IllegalArgumentException.
   */
  init {
    require(!srcBounds.isEmpty)
    require(srcBounds.left >= 0 && srcBounds.top >= 0)
    require(srcBounds.right <= srcImage.size.width && srcBounds.bottom <= srcImage.size.height)
  }

  // Returns a tile holding the layer's current pixels in the area this tile draws to.
  override fun copyWith(canvas: RasmContext): Tile {
    val layer = canvas.drawing.layers[layerIndex] as DrawingLayer
    val bmpLayer = canvas.texturePool.obtainImage(RGBA8)
    layer.surface.drawInto(bmpLayer)
    val newTile = bmpLayer
      .copyImage(dstOffset, srcBounds.toSize())
    canvas.texturePool.recycleImages(bmpLayer)
    val bounds = newTile.size.toRectAt(Offset.ZERO)
    // The snapshot's bounds start at zero and cover the whole copy, and blend is off so redrawing
    // it overwrites instead of compositing.
    val rc = DrawLayerOp(layerIndex, newTile, bounds, dstOffset, newTile::release, blend = false)
    return rc
  }

  override fun draw(context: RasmContext) {
    val layer = context.drawing.layers[layerIndex] as DrawingLayer
    val layerClip = context.texturePool.obtainImage(RGBA8)
    layer.surface.drawInto(layerClip)
    // The top-left of srcBounds is read from the source and written at dstOffset in the scratch
    // image.
    srcImage.drawRegion(layerClip, Offset(srcBounds.left, srcBounds.top), dstOffset, srcBounds.toSize(), blend)
    val layerClip0 = context.texturePool.obtainBuffer()
    layerClip.copyCroppedTo(layer.surface, layerClip0)
    layer.dirty = true
    context.texturePool.recycleBuffers(layerClip0)
    context.texturePool.recycleImages(layerClip)
  }

  override fun invoke(canvas: RasmContext) {
    draw(canvas)
  }

  override val bytesCount: Long get() = srcImage.byteSize()

  /**
   * This reads the layer's current pixels, so it has to run before draw to capture what draw will
   * overwrite.
   */
  override fun getOppositeAction(context: RasmContext) = copyWith(context) as Action

  override fun release() {
    onRelease()
  }
}
