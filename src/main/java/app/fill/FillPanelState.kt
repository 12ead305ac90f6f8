@file:JvmName("FillPanelStateKt")

package app.fill

import altezo.fill.FillContent
import altezo.fill.FillExtension
import altezo.fill.getColor
import app.editor.ToolStateHolder
import drawing.environment.BaseEnvironment
import app.brush.state.BrushViewModel
import render.RenderBridge

/** The fill's tool state of the drawing page's UI data (the first commit's current session's fillState). */
fun fillToolState(): ToolStateHolder = (RenderBridge.currentUiData() as BrushViewModel).primaryToolState

/** The open fill, if any. */
fun fillExtensionOf(environment: BaseEnvironment): FillExtension? =
    environment.extensions.get(FillExtension::class)

/** Shows the open fill's values in the panel; nothing changes when no fill is open. */
fun applyFillExtension(environment: BaseEnvironment) {
    val extension = fillExtensionOf(environment) ?: return
    val content = extension.content
    val state = fillToolState()
    state.second.set(content.contentType)
    state.third.set(getColor(content.nativePtr))
    state.fourth.set(extension.threshold)
    state.fifth.set(extension.preserveAlpha)
    state.first.set(true)
}

/** The panel once no fill is open: nothing selected, no fill. */
fun applyFillDefaults(environment: BaseEnvironment) {
    val state = fillToolState()
    state.seventh.set(-1)
    state.first.set(false)
}
