package app.geometry

import geometry.ImageTarget
import geometry.Location

/** A piece of a line from start to end, written in place by whoever fills it. */
class Segment {
    @JvmField
    var start: Location = ImageTarget(0f, 0f)

    @JvmField
    var end: Location = ImageTarget(0f, 0f)
}
