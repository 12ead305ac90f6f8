/*
 * Exposes the symmetry settings held in symmetryTool.config and provides the handle overlay and
 * handle gestures. One viewData instance is built at construction from the drawing size,
 * transformation and tool, and it is shared by the UI renderer and both touch handlers. The
 * segment setters check their value and then write straight to the config without redrawing; only
 * the rotational setter refreshes the view. release() removes viewData's update callback from the
 * transformation's listeners.
 */
package altezo.symmetry

import androidx.annotation.Keep
import app.drawing2.Renderer
import app.drawing2.ViewRenderer
import app.gesture2.CompositeGestureHandler
import app.gesture2.GestureHandler
import drawing.environment.BaseEnvironment
import extensionsupport.currentEnvironment
import extensions.Extension
import extensionsupport.refreshRasmView
import context.RasmContext
import drawing.Drawing
import drawing.environment.ConfigStore
import geometry.ContainerSize
import geometry.Location
import geometry.isNearPoint
import symmetryconfig.isSymmetryEnabled
import symmetryconfig.isSymmetryRotational
import symmetryconfig.symmetryNonRotationalSegments
import symmetryconfig.symmetryRotationalSegments
import symmetrygestures.SymmetryMirrorHandler
import symmetrygestures.SymmetryTouchHandler
import app.util.SymmetryTransform as SymmetryTool
import symmetrytool.SymmetryViewData
import transform.Transformation

@Keep
class SymmetryExtension(
    drawingSize: ContainerSize,
    drawingTransformation: Transformation,
    private val symmetryTool: SymmetryTool,
    private val onClose: () -> Unit
) : Extension {
    var rotational: Boolean
        get() = symmetryTool.config.isSymmetryRotational
        set(value) {
            symmetryTool.config.isSymmetryRotational = value
            // Redraws after storing the value so the overlay shows the new mode.
            updateRasmViewContent()
        }

    var rotationalSegmentsCount: Int
        get() = symmetryTool.config.symmetryRotationalSegments
        set(value) {
            // At least two segments are required: setting 1 throws IllegalArgumentException and
            // leaves the stored count unchanged.
            require(value > 1)
            symmetryTool.config.symmetryRotationalSegments = value
        }

    var nonRotationalSegmentsCount: Int
        get() = symmetryTool.config.symmetryNonRotationalSegments
        set(value) {
            // The count must be even and above one: 4 passes, 3 fails the second check, and 0
            // fails this first check.
            require(value > 1)
            require(value % 2 == 0)
            symmetryTool.config.symmetryNonRotationalSegments = value
        }

    private var viewData: SymmetryViewData =
        SymmetryViewData(drawingSize, drawingTransformation, symmetryTool)

    override fun createUIRenderer(): Renderer = ViewRenderer(viewData, configuration)

    // Drawing extensions stay active unless the touch grabs one of the symmetry handles.
    fun shouldActivateDrawingExtensions(location: Location) =
        symmetryTool.config.isSymmetryEnabled
                || (location isNearPoint viewData.start || location isNearPoint viewData.end).not()

    override fun createDrawingRenderer(): Renderer? = null

    /**
     * Returns no handler while configuration.isSymmetryEnabled is true; otherwise
     * SymmetryTouchHandler and SymmetryMirrorHandler share the tool and viewData.
     */
    override fun createTouchHandler(): GestureHandler? =
        if (configuration.isSymmetryEnabled) null else CompositeGestureHandler(
            SymmetryTouchHandler(symmetryTool, viewData),
            SymmetryMirrorHandler(symmetryTool, viewData)
        )

    override val environment: BaseEnvironment get() = currentEnvironment()

    override val context: RasmContext get() = environment.context

    override val drawing: Drawing get() = context.drawing

    /**
     * Reads the environment's values store, which is separate from the symmetryTool.config used by
     * the other properties.
     */
    val configuration: ConfigStore get() = environment.values

    override fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        super.logEvent(name, *params)
    }

    override fun close() {
        onClose()
    }

    fun updateRasmViewContent() {
        refreshRasmView(this)
    }

    override fun release() {
        // Unregisters the bound viewData::update reference so the transformation no longer calls
        // into this view data.
        viewData.drawingTransformation.run {
            listeners -= viewData::update
        }
    }
}
