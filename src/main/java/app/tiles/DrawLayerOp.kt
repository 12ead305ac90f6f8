package app.tiles

import android.graphics.Rect
import geometry.Offset
import graphics.toOffset
import graphics.toRectAt
import graphics.toSize
import app.image.GpuTextureImage
import app.image.PixelFormat.RGBA8
import model.DrawingLayer
import altezo.image.ktx.copyCroppedTo
import altezo.image.ktx.copyWithOffset
import altezo.image.ktx.drawAuxiliary
import altezo.image.ktx.drawRegion
import rasm.RasmContext
import util.byteSize

/**
 * Tile that represents a drawable image operation.
 */
class DrawLayerOp(
  val layerIndex: Int,
  val srcImage: GpuTextureImage,
  val srcBounds: Rect,
  val dstOffset: Offset,
  private val onRelease: () -> Unit,
  private val blend: Boolean
) : Tile {

  /**
   * Draws the region at the position it was taken from, e.g. rect (10,20)-(50,60) lands at offset
   * (10,20).
   */
  constructor(layerIndex: Int, srcImage: GpuTextureImage, rect: Rect, onRelease: () -> Unit, blend: Boolean)
          : this(layerIndex, srcImage, rect, rect.toOffset(), onRelease, blend)

  init {
    require(!srcBounds.isEmpty)
    require(srcBounds.left >= 0 && srcBounds.top >= 0)
    // Keeps srcBounds inside srcImage, so drawRegion reads only texture pixels.
    require(srcBounds.right <= srcImage.size.width && srcBounds.bottom <= srcImage.size.height)
  }

  // Returns a tile holding the layer's current pixels in the area this tile draws to.
  override fun copyWith(canvas: RasmContext): Tile {
    val layer = canvas.document.layers[layerIndex] as DrawingLayer
    val bmpLayer = canvas.cpu.obtainImage(RGBA8)
    layer.surface.drawAuxiliary(bmpLayer)
    val newTile = bmpLayer
      .copyWithOffset(dstOffset, srcBounds.toSize())
    canvas.cpu.recycleImages(bmpLayer)
    // The copy holds just the region, so its bounds start at zero.
    val bounds = newTile.size.toRectAt(Offset.ZERO)
    // The snapshot is drawn back with blend off, so it overwrites the area and restores the
    // earlier pixels exactly; its release frees the copied image.
    val rc = DrawLayerOp(layerIndex, newTile, bounds, dstOffset, newTile::release, blend = false)
    return rc
  }

  override fun draw(context: RasmContext) {
    val layer = context.document.layers[layerIndex] as DrawingLayer
    val layerClip = context.cpu.obtainImage(RGBA8)
    layer.surface.drawAuxiliary(layerClip)
    srcImage.drawRegion(layerClip, Offset(srcBounds.left, srcBounds.top), dstOffset, srcBounds.toSize(), blend)
    val layerClip0 = context.cpu.obtainBuffer()
    layerClip.copyCroppedTo(layer.surface, layerClip0)
    context.cpu.recycleBuffers(layerClip0)
    context.cpu.recycleImages(layerClip)
  }

  override fun invoke(canvas: RasmContext) {
    draw(canvas)
  }

  override fun size(): Long = srcImage.byteSize()

  override fun release() {
    onRelease()
  }
}
