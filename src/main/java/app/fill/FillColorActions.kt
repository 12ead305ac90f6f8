@file:JvmName("FillColorActions")

package app.fill

import altezo.eyedropper.activateEyeDropperExtension
import altezo.fill.FillContent
import altezo.fill.withColor
import altezo.fill.withNodeColor
import app.drawing.RenderThreadHelpers
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler

// The fill-colour kinds of the merged lambdas (app.editor.EnvironmentActionLambda 6,
// app.drawing.controls.ToolSettingCallback 6/7, app.drawing.EnvironmentAction 2 behind
// app.util3.FillUtils.logFillColorChange), which stay out with the other parts' kinds.

/** EnvironmentActionLambda kind 6: a solid fill takes the colour; a gradient, its selected node. */
fun setFillColor(environment: BaseEnvironment, color: Int) {
    val extension = fillExtensionOf(environment) ?: return
    if (extension.content.contentType == FillContent.Type.Color) {
        extension.content = withColor(color, extension.content)
    } else {
        // A node index outside the content leaves it unchanged; the panel is still refreshed.
        val selectedNodeIdx = extension.selectedNodeIdx
        if (selectedNodeIdx >= 0 && selectedNodeIdx < extension.content.nodesCount) {
            extension.content = withNodeColor(selectedNodeIdx, extension.content, color)
        }
    }
    applyFillExtension(environment)
}

/** FillUtils.logFillColorChange: the open fill logs "fill_color_change" with its source page. */
fun logFillColorChange(handler: EnvironmentHandler, color: Int, sourcePage: String) {
    handler.log("logFillColorChange", color, sourcePage)
    RenderThreadHelpers.withRenderer(handler) { environment ->
        fillExtensionOf(environment as BaseEnvironment)?.logEvent("fill_color_change", "color" to color, "source" to sourcePage)
        Unit
    }
}

/**
 * ToolSettingCallback kinds 6 and 7: unless one is open, the eyedropper starts from the fill
 * colour; the picked colour becomes the fill's and is logged with the source "Eyedropper".
 */
fun activateEyeDropperForFill(handler: EnvironmentHandler, environment: BaseEnvironment) {
    activateEyeDropperExtension(environment, fillToolState().third.value as Int) { color ->
        handler.log("setSelectedFillColor", color)
        RenderThreadHelpers.withRenderer(handler) { setFillColor(it as BaseEnvironment, color); Unit }
        logFillColorChange(handler, color, "Eyedropper")
    }
}
