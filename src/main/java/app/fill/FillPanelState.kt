@file:JvmName("FillPanelStateKt")

package app.fill

import app.editor.ToolStateHolder
import app.brush.state.BrushViewModel
import render.RenderBridge

/** The fill's tool state of the drawing page's UI data (the first commit's current session's fillState). */
fun fillToolState(): ToolStateHolder = (RenderBridge.currentUiData() as BrushViewModel).primaryToolState
