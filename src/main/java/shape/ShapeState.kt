package shape

import androidx.annotation.Keep

/** The shape of a shape selection (app.gesture.ShapeGestureHandler): ordinal 0 a rectangle, 1 an oval. */
@Keep
enum class ShapeState {
    Rectangle,
    Ellipse
}
