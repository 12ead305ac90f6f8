package gestures

import app.gesture2.GestureHandler
import com.bumptech.glide.c_2
import geometry.Location
import touch.GestureFactory

/** Whether a touch at location is on the handle (within half a 48 dp touch target). */
fun sizeTouchCondition(location: Location, handle: Location): Boolean = c_2.w(location, handle)

/** Drags a handle: a gesture that starts on handle() reports each point the finger moves to. */
fun dragTouchHandler(handle: () -> Location, onDrag: (Location) -> Unit): GestureHandler =
    GestureFactory.dragWhen({ point: Any? -> sizeTouchCondition(point as Location, handle()) }, { _: Any? -> Unit }, { point: Any? -> onDrag(point as Location) })

/**
 * Turns with a handle around pivot: a gesture that starts on handle() reports each step's angle in
 * degrees (clockwise on screen).
 */
fun rotateTouchHandler(pivot: Location, handle: () -> Location, onRotate: (Float) -> Unit): GestureHandler =
    GestureFactory.rotationWhen(pivot, { point: Any? -> sizeTouchCondition(point as Location, handle()) }, { angle: Any? -> onRotate(angle as Float) })
