@file:JvmName("FillColorActions")

package app.fill

import altezo.eyedropper.activateEyeDropperExtension
import app.drawing.RenderThreadHelpers
import app.editor.EnvironmentActionLambda
import app.util3.logFillColorChange
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler

// The fill-colour kinds of the merged lambdas that stay out with the other parts' files
// (app.drawing.controls.ToolSettingCallback 6/7); the colour itself goes through app.editor.EnvironmentActionLambda 6.

/**
 * ToolSettingCallback kinds 6 and 7: unless one is open, the eyedropper starts from the fill
 * colour; the picked colour becomes the fill's and is logged with the source "Eyedropper".
 */
fun activateEyeDropperForFill(handler: EnvironmentHandler, environment: BaseEnvironment) {
    activateEyeDropperExtension(environment, fillToolState().third.value as Int) { color ->
        handler.log("setSelectedFillColor", color)
        RenderThreadHelpers.withRenderer(handler, EnvironmentActionLambda(color, 6))
        handler.logFillColorChange(color, "Eyedropper")
    }
}
