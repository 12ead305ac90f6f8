@file:JvmName("FillPanelStateKt")

package app.fill

import app.editor.ToolStateHolder
import drawing.environment.BaseEnvironment
import app.brush.state.BrushViewModel
import render.RenderBridge

/** The fill's tool state of the drawing page's UI data (the first commit's current session's fillState). */
fun fillToolState(): ToolStateHolder = (RenderBridge.currentUiData() as BrushViewModel).primaryToolState

/** The panel once no fill is open: nothing selected, no fill. */
fun applyFillDefaults(environment: BaseEnvironment) {
    val state = fillToolState()
    state.seventh.set(-1)
    state.first.set(false)
}
