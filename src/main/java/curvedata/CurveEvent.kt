package curvedata

import kotlinx.serialization.Serializable

/**
 * One event of the brush previews' recorded stroke (assets brushtool/curve_preview_events.json):
 * its position on a 2880 px wide reference, pressure, tilt, rotation, time (ms) and its samples.
 */
@Serializable
class CurveEvent(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val pressure: Float,
    @JvmField val tiltX: Float,
    @JvmField val tiltY: Float,
    @JvmField val rotation: Float,
    @JvmField val time: Long,
    @JvmField val samples: List<Float>,
)
