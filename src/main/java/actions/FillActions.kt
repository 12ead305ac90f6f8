@file:JvmName("FillActions")

package actions

import altezo.fill.FillContent
import altezo.fill.withType
import altezo.filltool.findDistances
import fill.FillExtensionFactory
import altezo.image.ktx.drawInto
import altezo.image.ktx.getPixel
import app.fill.applyFillDefaults
import app.fill.applyFillExtension
import app.fill.fillExtensionOf
import app.image.PixelFormat
import app.ui.actions.ToolActionHandler
import com.dalnono.skia.core.javaImageMakeShader
import com.google.android.gms.internal.play_billing.EnvironmentAccessors
import drawing.BitmapLayer
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironmentKt
import drawing.environment.EnvironmentHandler
import drawing.environment.EnvironmentThread
import extensions.Extension
import execution.executeOnEnvironment
import fillconfig.fillThreshold
import filltool.FillTool
import geometry.Offset
import skia.wrapper.Image
import skia.wrapper.LinearSamplingHolder
import skia.wrapper.ShaderHandle

// The fill kinds of the merged actions.ActionDispatcher (7: a tap with the fill tool, 9: the fill
// type, 10: the fill set up at the tapped pixel), which stays out with the other parts' kinds.

/** ActionDispatcher kind 7: a tap at location (a pixel of the drawing) with the fill tool. */
fun enableFillExtension(thread: EnvironmentThread, location: Offset) {
    val handler = thread.lazyCanvas.value as EnvironmentHandler
    handler.log(
        "enableFillExtension",
        location,
    )
    handler.executeOnEnvironment { startFill(this, location) }
}

/** ActionDispatcher kind 9: the fill panel's type (colour, linear or radial gradient). */
fun setFillContentType(baseEnvironment: BaseEnvironment, type: FillContent.Type) {
    val ext = fillExtensionOf(baseEnvironment)
    // With no fill extension, nothing is logged, the type is left unchanged and no
    // refresh happens.
    ext?.let {
        ext.logEvent(
            "fill_content_type_change",
            "fill_type" to type.name,
        )
        ext.content = ext.content.withType(type)
        applyFillExtension(baseEnvironment)
    }
}

/** ActionDispatcher kind 10: the fill of the selected layer from location. */
fun startFill(environment: BaseEnvironment, location: Offset) {
    val context = environment.config
    val drawing = context.drawing
    val extensions = environment.extensions
    // Setup runs only when no fill extension exists yet, so a repeated call never adds
    // a second one.
    if (fillExtensionOf(environment) == null) {
        // Throws IllegalArgumentException when the location lies outside the drawing
        // bounds.
        require(location.x >= 0 && location.y >= 0 && location.x < drawing.size.width && location.y < drawing.size.height)
        val layerIndex = DrawingEnvironmentKt.indexOfSelectedLayer(environment)
        val strategy = { applyFillDefaults(environment) }
        // The library is loaded before any fill work starts; loading the same library
        // name again is ignored.
        System.loadLibrary("fillext")
        val factory = context.texturePool
        val layerImage = factory.obtainImage(PixelFormat.RGBA8)
        (drawing.layers[layerIndex] as BitmapLayer).surface.drawInto(layerImage)
        val auxiliaryCpuImage = factory.obtainBuffer()
        val auxiliaryGpuImage = factory.obtainImage(PixelFormat.RGBA8)
        // Loaded before findDistances, which runs right after.
        System.loadLibrary("filltool")
        findDistances(location, layerImage, auxiliaryCpuImage, auxiliaryGpuImage)
        val runner = FillTool(
            location,
            auxiliaryCpuImage,
            auxiliaryGpuImage,
            { factory.recycleBuffers(auxiliaryCpuImage) },
            { factory.recycleImages(auxiliaryGpuImage) },
        )
        val output = factory.obtainImage(PixelFormat.RGBA8)
        runner.run(environment.values.fillThreshold, output)
        factory.recycleImages(output)
        // A fully transparent pixel (alpha 0) at the location marks the fill as
        // whole-layer.
        val isWholeLayer = layerImage.getPixel(location).a == 0.0f
        val skImage = Image(EnvironmentAccessors.gpuContext(), layerImage.backendTexture)
        val shader = ShaderHandle(javaImageMakeShader(skImage.id, LinearSamplingHolder.instance.nativeValue)) { skImage.release() }
        // Retained once for the extension that stores it below.
        shader.acquire()
        @Suppress("UNCHECKED_CAST")
        extensions.add(
            FillExtensionFactory(layerIndex, shader, isWholeLayer, runner, factory, layerImage, strategy, environment) as () -> Extension
        )
        // The !! relies on the extension added just above being found.
        val fillExtension = fillExtensionOf(environment)!!
        @Suppress("UNCHECKED_CAST")
        fillExtension.onNodeClick.listeners.add(ToolActionHandler(environment, 1) as (Int) -> Unit)
        @Suppress("UNCHECKED_CAST")
        fillExtension.onNodeAdded.listeners.add(ToolActionHandler(environment, 2) as (Unit) -> Unit)
        applyFillExtension(environment)
    }
}
