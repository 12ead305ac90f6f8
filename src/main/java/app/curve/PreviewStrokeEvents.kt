package app.curve

import app.image.GpuTextureImage
import app.image.PixelFormat
import brush.StampLoader
import brush.TextureLoader
import brush.tool.core.AppContext
import brush.tool.core.BrushToolImages
import curvedata.CurveEvent
import geometry.ContainerSize
import geometry.Size2
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import stroke.BrushStrokeData

/**
 * Kind 3 of the R8-merged holder app/curve/CurveController.java (which stays out: OkHttp, Compose
 * and colour slider kinds), under the field names app.brush2.OffscreenBrushRenderer reads: the
 * images, stamps and textures of a brush preview renderer and the recorded stroke it draws
 * (assets brushtool/curve_preview_events.json, scaled from a 2880 px wide reference to the item
 * width; that asset is a placeholder, a plain sample wave, as the app's recording is not in the
 * first commit). itemSize must be a Size2.
 */
class CurveController(itemSize: ContainerSize, flipVertical: Boolean) {
    @JvmField val pressureEnabled: Boolean = flipVertical
    @JvmField val brushToolImages: BrushToolImages = BrushToolImages(
        GpuTextureImage(itemSize, null, false, 30),
        GpuTextureImage(itemSize, PixelFormat.RGBA8, false, 28),
        GpuTextureImage(itemSize, PixelFormat.RGBA8, false, 28),
    )
    @JvmField val stampsRepository: StampLoader = StampLoader(flipVertical)
    @JvmField val texturesRepository: TextureLoader = TextureLoader()
    @JvmField val strokeEventsArrays: BrushStrokeData

    init {
        val s = AppContext.getApplication().assets.open("brushtool/curve_preview_events.json").use { String(it.readBytes(), Charsets.UTF_8) }
        val events = Json.decodeFromString(ListSerializer(CurveEvent.serializer()), s)
        val f1 = (itemSize as Size2).width / 2880.0f
        // Samples of all events are joined in order, so that array's length need not equal the event count.
        strokeEventsArrays = BrushStrokeData(
            events.map { it.x * f1 }.toFloatArray(),
            events.map { it.y * f1 }.toFloatArray(),
            events.map { it.pressure }.toFloatArray(),
            events.map { it.tiltX }.toFloatArray(),
            events.map { it.tiltY }.toFloatArray(),
            events.map { it.rotation }.toFloatArray(),
            events.map { it.time }.toLongArray(),
            events.flatMap { it.samples }.toFloatArray(),
        )
    }
}
