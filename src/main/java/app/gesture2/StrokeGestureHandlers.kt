package app.gesture2

import app.fill.NodeLayout

/** The inner node handler (mode 1) with its callbacks under the names altezo/fill/FillExtension.kt gives them. */
fun StrokeGestureHandler(nodeLayout: NodeLayout, onDragEnded: (Int, Float) -> Unit, onTapPerformed: () -> Unit): StrokeGestureHandler =
    StrokeGestureHandler(nodeLayout, onDragEnded as Function2<*, *, *>, onTapPerformed as Function0<*>)

/** The node add and tap handler (mode 2) with its callbacks under the names altezo/fill/FillExtension.kt gives them. */
fun StrokeGestureHandler(nodeLayout: NodeLayout, onDragEnded: (Int) -> Unit, onTapPerformed: (Int) -> Unit): StrokeGestureHandler =
    StrokeGestureHandler(nodeLayout, onTapPerformed as Function1<*, *>, onDragEnded as Function1<*, *>)
