package app.gesture2

import app.fill.NodeLayout

/** The inner node handler (mode 1) with its callbacks under the names altezo/fill/FillExtension.kt gives them. */
fun StrokeGestureHandler(nodeLayout: NodeLayout, onDragEnded: (Int, Float) -> Unit, onTapPerformed: () -> Unit): StrokeGestureHandler =
    StrokeGestureHandler(nodeLayout, onDragEnded as Function2<*, *, *>, onTapPerformed as Function0<*>)
