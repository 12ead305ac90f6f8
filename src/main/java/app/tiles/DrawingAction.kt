package app.tiles

/** An undoable change of the drawing under the name the brush extension gives it. */
typealias DrawingAction = history.Action
