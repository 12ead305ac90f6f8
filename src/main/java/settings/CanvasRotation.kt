package settings

import app.settings.CanvasRotationSettings

import drawing.environment.ConfigStore

/** The drawing's "canvas-rotation" setting (two-finger rotation of the canvas); true by default. */
val ConfigStore.canvasRotationFlag: Boolean
    get() = CanvasRotationSettings.canvasRotationFlag.j(this, CanvasRotationSettings.properties[0]) as Boolean
