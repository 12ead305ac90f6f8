package altezo.brush

import app.brush.render.BrushRenderer as StampPipeline
import app.brush.BrushSanitizer
import app.image.PixelFormat
import functions.Action0
import app.render.RenderRequest
import brush.BrushTarget
import brush.tool.core.BrushImageCopier
import brush.tool.core.BrushToolImages
import callbacks.DoneCallback
import caltazo.BrushPreviewsKt
import caltazo.CaltaZoKt
import com.dalnono.brushtool.Screen
import com.dalnono.brushtool.event.handler.createOnscreenBrushEventHandler
import com.dalnono.brushtool.event.handler.releaseOnscreenBrushEventHandler
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironmentKt
import extensions.Extension
import natives.NativeMapper
import app.drawing.controls.EditorActionThunk
import drawing.BitmapLayer
import altezo.image.ktx.drawInto

/**
 * The factory of the brush extension, registered for BrushExtension::class so that
 * `extensions.activate(BrushExtension::class)` (the default tool) builds one: the layer, stroke
 * and result images of the selected layer from the drawing's texture pool, the brush pipeline of
 * the current brush (BrushRenderer.buildStampPipeline), the on-screen event handler with the
 * guide's mapper and the symmetry, and the request the touch listener feeds; the extension is
 * EditorActionThunk kind 4's. When a stroke is done the extension is built again for the
 * next one (the brush or the layer may have changed).
 */
fun registerBrushExtension(environment: BaseEnvironment) {
    environment.extensions.registerFactory(BrushExtension::class) { createBrushExtension(environment) }
}

private fun createBrushExtension(environment: BaseEnvironment): Extension {
    val context = environment.config
    val values = environment.values
    val brush = CaltaZoKt.getBrush(values)
    val pool = context.texturePool
    val images = BrushToolImages(
        pool.obtainImage(PixelFormat.RGBA8),
        pool.obtainImage(PixelFormat.RGBA8),
        pool.obtainImage(PixelFormat.RGBA8),
    )
    val layerIndex = DrawingEnvironmentKt.indexOfSelectedLayer(environment)
    val layer = DrawingEnvironmentKt.getSelectedLayer(environment)
    // The layer's pixels go into the layer image; the stroke image starts empty (or as the layer,
    // for smudge), the result image as the layer.
    (layer as BitmapLayer).surface.drawInto(images.layerImage)
    BrushImageCopier.copyForBrush(images, brush)
    val pipeline = StampPipeline.buildStampPipeline(
        BrushPreviewsKt.getStampsRepository(context),
        BrushPreviewsKt.getBrushesTexturesRepository(context),
        images,
        brush,
        layer.lockAlpha,
        CaltaZoKt.getBrushSymmetryClipped(values),
        BrushPreviewsKt.getStampsRepository(context).useLargeSize,
    )
    val mapper = CaltaZoKt.getBrushEventsMapperFactory(values).invoke(brush) as NativeMapper?
    val symmetry = (CaltaZoKt.getBrushSymmetryFactory(values) as () -> Any?).invoke() as NativeMapper?
    // The handler maps the touches (view pixels) into the drawing by the inverse of the view matrix.
    val inverse = android.graphics.Matrix()
    environment.transformation.toAndroidMatrix().invert(inverse)
    val matrix = FloatArray(9)
    inverse.getValues(matrix)
    // The handler is given the sanitized brush, as the first commit hands a brush preview's handler (RunnableTask: BrushRenderState(safe, ...)).
    val handler = createOnscreenBrushEventHandler(
        BrushSanitizer.sanitize(brush, BrushPreviewsKt.getStampsRepository(context)),
        DrawingEnvironmentKt.getColor(values),
        pipeline.nativePtr,
        mapper?.getNativePtr() ?: 0L,
        symmetry?.getNativePtr() ?: 0L,
        matrix,
        android.content.res.Resources.getSystem().displayMetrics.density,
        CaltaZoKt.getBrushUseFP16(values),
    )
    lateinit var extension: Extension
    val target = BrushTarget(handler, Screen(), DoneCallback {
        // After the touch that ended the stroke the extension closes (undo and redo wait while a
        // tool is open); the next stroke gets a fresh one (drawing.environment.MessageScheduler),
        // built from the brush and layer of that time.
        android.os.Handler(android.os.Looper.myLooper()!!).post {
            if (environment.extensions.getExtension(BrushExtension::class) === extension) {
                environment.extensions.deactivate(BrushExtension::class)
            }
        }
    })
    // ActionWrapper kind 0: the stroke is done: the handler is released and the pipeline lets go
    // of the images (the result's surface: the layer takes the result image next), then onDone.
    // The stroke paints the selected layer itself (not enabled: no new layer for it).
    val request = RenderRequest(target, layer, images.resultImage, layerIndex, false, Action0 {
        releaseOnscreenBrushEventHandler(target.handler)
        mapper?.release()
        symmetry?.release()
        pipeline.release()
        target.onDone.notifyDone()
    })
    // EditorActionThunk kind 4: closing the extension activates the brush (ExtensionFactory 10);
    // releasing it ends the request and gives the images back to the pool (SwitchTask 14).
    extension = EditorActionThunk(request, images, environment, pool, 4).invoke() as Extension
    return extension
}
