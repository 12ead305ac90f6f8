/*
 * Manages an interactive fill or gradient edit on one layer. The fill content lives in the
 * environment's config store and is never copied into a field. Every renderer, gesture handler and
 * NodeLayout built here reads it back through providers or getters, so they always see its current
 * value. Changes to content, threshold, preserveAlpha or the selected node each end with a view
 * refresh request. Drawing, context and configuration are looked up from currentEnvironment() on
 * every access, so the extension holds no drawing reference of its own.
 */
package altezo.fill

import android.graphics.Rect
import androidx.annotation.Keep
import app.ui.helpers.SharedUtils.Companion.mixColors
import com.bumptech.glide.c_2
import com.dalnono.skia.core.drawPaint
import drawing.Drawing
import drawing.DrawingBackground
import drawing.Layer
import drawing.environment.BaseEnvironment
import drawing.environment.ConfigStore
import environment.getColor2
import events.Signal
import extensionsupport.currentEnvironment
import extensionsupport.recordEvent as logExtensionEvent
import extensionsupport.refreshRasmView as requestViewUpdate
import fillconfig.fillContent
import fillgesture.NodeDragHandler
import fillrender.DrawingRenderer
import fillrender.FillResultRenderer
import filltool.FillTool
import app.fill.NodeLayout
import geometry.Location
import app.gesture2.CompositeGestureHandler
import app.gesture2.GestureHandler
import app.gesture2.StrokeGestureHandler
import app.image.GpuTextureImage
import app.image.PixelFormat
import mathutils.clamp
import points.distanceTo
import points.toIntPoint
import provider.ValueProvider
import altezo.image.ktx.copyImageInto
import altezo.image.ktx.findBounds
import context.RasmContext
import extensions.Extension as RasmExtension
import app.drawing2.ContentRenderer
import app.drawing2.Renderer
import skia.wrapper.Paint2
import skia.wrapper.ShaderHandle
import state.DrawingState
import transform.MatrixWrapper
import transform.Transformation
import java.util.UUID

@Keep
class FillExtension(
    val layerIdx: Int,
    private val layerShader: ShaderHandle,
    private val startingFromTransparentPixel: Boolean,
    private val fillTool: FillTool,
    private val onClosed: () -> Unit
) : RasmExtension {
    /**
     * A UUID with its dashes removed, which leaves 32 hex characters. logEvent attaches it to
     * every event, so all events from one extension instance can be grouped.
     */
    private val sessionId = UUID.randomUUID().toString().replace("-", "")
    val onNodeClick = Signal<Int>()
    val onNodeAdded = Signal<Unit>()
    /**
     * The content provider is read on each use, but drawingTransformation is evaluated once, here
     * at construction.
     */
    private val viewData = NodeLayout(
        content = ValueProvider { content },
        drawingTransformation = drawingTransformation,
    )

    /**
     * The initial 50 is assigned without running the setter, so no fill runs until the threshold
     * is first set.
     */
    var threshold: Int = 50
        set(value) {
            // A value outside 0..255, such as 256 or -1, throws before the field changes, so no
            // fill runs.
            require(value in 0 until 256)
            field = value
            val placementHelper = context.placementHelper
            // The texture is only scratch space for fillTool.fill and is released right after the
            // fill.
            val texture = placementHelper.createTexture(PixelFormat.RGBA8)
            fillTool.fill(value, texture)
            placementHelper.releaseTextures(texture)

            updateRasmViewContent()
        }

    /**
     * Has an effect only when the fill did not start on a transparent pixel; see the fourth
     * provider in createFillResultRenderer.
     */
    var preserveAlpha = true
        set(value) {
            field = value
            updateRasmViewContent()
        }

    /**
     * Has no backing field: reads and writes go straight to configuration.fillContent, and each
     * write requests a refresh.
     */
    var content: FillContent
        @JvmName("getContent_tYMyPcQ") get() = configuration.fillContent
        @JvmName("setContent_CvOJPUk") set(value) {
            configuration.fillContent = value
            updateRasmViewContent()
        }

    init {
        // When the start and end points coincide, spread them across the longer side of the drawing.
        if (Location(content.endX, content.endY).toIntPoint() == Location(content.startX, content.startY).toIntPoint()) {
            val size = drawing.size
            val layerStart: Location
            val layerEnd: Location
            // On a 1000x600 drawing this gives a start of (250,300) and an end of (750,300); on a
            // 600x1000 drawing it gives (300,250) and (300,750).
            if (size.width >= size.height) {
                layerStart = Location(size.width * 0.25f, size.height * 0.5f)
                layerEnd = Location(size.width * 0.75f, size.height * 0.5f)
            } else {
                layerStart = Location(size.width * 0.5f, size.height * 0.25f)
                layerEnd = Location(size.width * 0.5f, size.height * 0.75f)
            }
            // The old content is destroyed before the default replaces it.
            this.content.destroy()
            content = FillContent.createDefault()
                .withStartPoint(layerStart)
                .withEndPoint(layerEnd)
        }

        // The OR sets the alpha byte to 0xFF, so 0x00336699 becomes 0xFF336699 and the configured
        // colour is applied fully opaque.
        content = withColor(configuration.getColor2() or 0xFF000000.toInt(), content)
    }

    override fun createDrawingRenderer(): Renderer {
        // The local named transformation holds the environment itself. Only its context and
        // transformationAlias are used.
        val transformation = environment
        // The renderer gets a factory reference instead of a built renderer, so it can create fill
        // result renderers when it needs them.
        return DrawingRenderer(
            drawing = transformation.context.drawing,
            layerIdx = layerIdx,
            fillResultRenderer = ::createFillResultRenderer
        ).withTransformation(transformation.transformationAlias)
    }

    fun createFillResultRenderer(): Renderer {
        // Each value is a provider, so it is read at draw time. The fill tool shader is asserted
        // non-null at that point and throws if it is missing. Alpha is preserved only when
        // preserveAlpha is true and the fill did not start on a transparent pixel.
        return FillResultRenderer(
            ValueProvider { layerShader },
            ValueProvider { content },
            ValueProvider { fillTool.shader!! },
            ValueProvider { preserveAlpha && !startingFromTransparentPixel },
            ValueProvider { startingFromTransparentPixel }
        )
    }

    override fun createTouchHandler(): GestureHandler? {
        val mapper = MatrixWrapper(environment.transformationAlias)
        // Solid colour content has no nodes to drag, so no touch handling is installed for it.
        if (content.contentType == FillContent.Type.Color) return null
        // Handlers, in order: the first drags the start and end points in image coordinates. The
        // second inserts a node after index it, coloured with the mix of its two neighbours, then
        // fires onNodeAdded; a tap on it emits onNodeClick. The third moves an inner node, clamped
        // between its neighbours, so a node between 0.3 and 0.6 dropped at 0.8 stays at 0.6.
        return CompositeGestureHandler(
            NodeDragHandler(
                nodeLayout = viewData,
                onStartDragged = {
                    val loc = mapper.toImage(it)
                    Location(loc.x, loc.y).let {
                        // Moves of 1 image unit or less are ignored, so small jitter does not
                        // rewrite the content.
                        if (it.distanceTo(Location(content.startX, content.startY)) > 1f) {
                            content = content.withStartPoint(it)
                        }
                    }
                },
                onEndDragged = {
                    val loc = mapper.toImage(it)
                    Location(loc.x, loc.y).let {
                        if (it.distanceTo(Location(content.endX, content.endY)) > 1f) {
                            content = content.withEndPoint(it)
                        }
                    }
                },
                onDragEnd = {
                    logEvent("outer_fill_node_drag")
                },
            ),

            StrokeGestureHandler(
                nodeLayout = viewData,
                onDragEnded = { logEvent("fill_node_add");content = withNewNodeAt(it + 1, content, mixColors(nodeColor(it, content), nodeColor(it + 1, content)));onNodeAdded(Unit);updateRasmViewContent() },
                onTapPerformed = {
                    logEvent("fill_node_tap")
                    onNodeClick(it)
                }
            ),

            StrokeGestureHandler(
                nodeLayout = viewData,
                onDragEnded = { index, position ->
                    content = content.withNodePosition(
                        index = index,
                        position = position.clamp(
                            lower = getNodePosition(index - 1, content),
                            upper = getNodePosition(index + 1, content)
                        )
                    )
                },
                onTapPerformed = {
                    logEvent("inner_fill_node_drag")
                }
            ))
    }

    override fun createUIRenderer(): Renderer {
        return ContentRenderer(viewData)
    }

    fun deleteSelectedNode() {
        // At least two nodes must remain. Calling this with two or fewer nodes throws.
        require(content.nodesCount > 2)
        logEvent("fill_node_delete")
        content = withoutTheNodeAt(selectedNodeIdx, content)
        // Keeps the selection in range. With 3 nodes and node 2 selected, removal leaves 2 nodes
        // and the selection moves to 1.
        if (selectedNodeIdx > content.nodesCount - 1)
            selectedNodeIdx = content.nodesCount - 1
    }

    // Draws the fill shader into a texture and measures the bounds of what was painted.
    fun getFillBounds(): Rect {
        // Needs a pending seed. The seed is cleared and the fill recomputed before the shader is
        // read.
        require(fillTool.pendingSeed != null)
        fillTool.pendingSeed = null
        fillTool.onRecompute()
        val placementHelper = environment.context.placementHelper
        val shader = fillTool.shader!!
        val layerImage = placementHelper.createTexture(PixelFormat.RGBA8)
        val surface = c_2.f(layerImage.handle)
        // Clearing to transparent means only pixels painted by the shader are counted in the
        // bounds.
        surface.canvas.clear(0)
        val canvas = surface.canvas
        val paint = Paint2()
        paint.setShader(shader)
        drawPaint(canvas.handle, paint.handle)
        paint.close()
        c_2.I(surface)

        val resultCpuImage = placementHelper.createCpuImage()
        copyImageInto(layerImage, resultCpuImage)
        val bounds = findBounds(resultCpuImage)
        // Both the CPU image and the texture go back to the placement helper once the bounds are
        // measured.
        placementHelper.releaseCpuImages(resultCpuImage)
        placementHelper.releaseTextures(layerImage)
        return bounds
    }

    override fun release() {
    }

    fun renderResult(resultImage: GpuTextureImage) {
        val surface = c_2.f(resultImage.handle)
        // The target is cleared first, so the result holds only this fill render.
        surface.canvas.clear(0)
        // A fresh renderer is built for this one draw and released right after it.
        val renderer = createFillResultRenderer()
        renderer.draw(surface.canvas)
        renderer.release()
        c_2.I(surface)
    }

    /**
     * Stored in viewData, so the UI renderer and the gesture handlers share one selection.
     */
    var selectedNodeIdx: Int
        get() = viewData.selectedNodeIdx
        set(value) {
            viewData.selectedNodeIdx = value
            updateRasmViewContent()
        }

    override fun close() {
        // Records the final threshold and content type before the owner's close callback runs.
        logEvent("fill_extension_close",
            "threshold" to threshold,
            "content_type" to content.contentType.name)
        onClosed()
    }

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        // The session id goes before the caller's parameters.
        logExtensionEvent(this, name, "fill_session_id" to sessionId, *params)
    }

    /**
     * These getters re-resolve from currentEnvironment() each time, so they follow whatever
     * environment is current.
     */
    val layers: List<Layer> get() = drawing.layers
    val background: DrawingBackground get() = drawing.background
    val configuration: ConfigStore get() = environment.values
    override val environment: BaseEnvironment get() = currentEnvironment()
    override val context: RasmContext get() = environment.context
    override val drawing: Drawing get() = context.drawing
    val drawingTransformation: Transformation get() = environment.transformation
    val state: DrawingState get() = environment.state

    fun updateRasmViewContent() = requestViewUpdate(this)


    companion object {
        /** An inner node dragged to position along the gradient stays between its neighbours. */
        @JvmStatic
        fun onTouch(extension: FillExtension, index: Int, position: Float): Any {
            // Uses the same clamping as the third gesture handler, so a node set here also stays
            // between its neighbours.
            with(extension) {
                content = content.withNodePosition(
                    index = index,
                    position = position.clamp(
                        lower = getNodePosition(index - 1, content),
                        upper = getNodePosition(index + 1, content)
                    )
                )
            }
            // Always returns Unit, typed as Any.
            return Unit
        }
    }
}
