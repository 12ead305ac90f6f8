@file:JvmName("FillPanelStateKt")

package app.fill

import altezo.fill.FillContent
import altezo.fill.FillExtension
import altezo.fill.getColor
import app.path.ContextHolder
import drawing.environment.BaseEnvironment

/**
 * What the fill panel shows of the open fill (the render thread sets it, the panel observes it):
 * content type, colour (of a solid fill), threshold, preserve-alpha, the selected gradient node,
 * and whether a fill is open at all. (The app kept these among its global editor settings.)
 */
object FillPanelState {
    @JvmField
    val fillType = ContextHolder<FillContent.Type>(FillContent.Type.Color)

    @JvmField
    val color = ContextHolder(0xFF000000.toInt())

    @JvmField
    val threshold = ContextHolder(20)

    @JvmField
    val preserveAlpha = ContextHolder(true)

    @JvmField
    val selectedNode = ContextHolder(-1)

    @JvmField
    val active = ContextHolder(false)

    /** The other tool-state flags the fill panel's dialog observer reads (set by nothing yet). */
    @JvmField
    val previewEnabled = ContextHolder(false)

    @JvmField
    val gridEnabled = ContextHolder(false)

    @JvmField
    val symmetryEnabled = ContextHolder(false)
}

/** The open fill, if any. */
fun fillExtensionOf(environment: BaseEnvironment): FillExtension? =
    environment.extensions.get(FillExtension::class)

/** Shows the open fill's values in the panel; nothing changes when no fill is open. */
fun applyFillExtension(environment: BaseEnvironment) {
    val extension = fillExtensionOf(environment) ?: return
    val content = extension.content
    FillPanelState.fillType.set(content.contentType)
    FillPanelState.color.set(getColor(content.nativePtr))
    FillPanelState.threshold.set(extension.threshold)
    FillPanelState.preserveAlpha.set(extension.preserveAlpha)
    FillPanelState.active.set(true)
}

/** The panel once no fill is open: nothing selected, no fill. */
fun applyFillDefaults(environment: BaseEnvironment) {
    FillPanelState.selectedNode.set(-1)
    // Run by the fill's teardown before the extension is removed from the environment.
    FillPanelState.active.set(false)
}
