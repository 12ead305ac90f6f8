package points

import gd.PointKind
import geometry.ImageTarget
import geometry.Location
import kotlinx.serialization.Serializable
import perspectivemodel.PerspectiveStage

/**
 * The perspective guide's points, saved with the drawing: for each kind of perspective (stage) its
 * own vanishing points A, B, C (drawing coordinates; which ones are placed), which kind is in use, and
 * the angle (degrees) the one-point perspective's horizon is turned by. The setters write the
 * points of the stage in use.
 */
@Serializable
class PerspectiveHolder {
    var initialized = false
    var stage: PerspectiveStage = PerspectiveStage.Two
    var angle = 0f

    // x, y of A, B and C, for each stage in order, and whether each is placed (the settings are
    // saved as JSON, which has no NaN).
    private val coordinates = FloatArray(PerspectiveStage.entries.size * 6)
    private val placed = BooleanArray(PerspectiveStage.entries.size * 3)

    fun point(stage: PerspectiveStage, kind: PointKind): Location? {
        val i = stage.ordinal * 6 + kind.ordinal * 2
        return if (!placed[stage.ordinal * 3 + kind.ordinal]) null else ImageTarget(coordinates[i], coordinates[i + 1])
    }

    fun setPoint(kind: PointKind, point: Location) {
        val i = stage.ordinal * 6 + kind.ordinal * 2
        coordinates[i] = point.x
        coordinates[i + 1] = point.y
        placed[stage.ordinal * 3 + kind.ordinal] = true
    }

    fun setPointA(point: Location) = setPoint(PointKind.A, point)
    fun setPointB(point: Location) = setPoint(PointKind.B, point)
    fun setPointC(point: Location) = setPoint(PointKind.C, point)
    fun setFirstPoint(point: Location) = setPointA(point)
    fun setSecondPoint(point: Location) = setPointB(point)
    fun setThirdPoint(point: Location) = setPointC(point)

    /** The stage in use (the mapper's and the renderer's name). */
    val mode: PerspectiveStage get() = stage

    /** The one-point horizon's angle (the mapper's name). */
    val spacing: Float get() = angle

    val firstPoints: Map<PerspectiveStage, Location?> get() = PerspectiveStage.entries.associateWith { point(it, PointKind.A) }
    val secondPoints: Map<PerspectiveStage, Location?> get() = PerspectiveStage.entries.associateWith { point(it, PointKind.B) }
    val thirdPoints: Map<PerspectiveStage, Location?> get() = PerspectiveStage.entries.associateWith { point(it, PointKind.C) }

    /** The points of the stage in use, by kind; activeKey is the one the horizon turns about. */
    val vanishingPoints: Map<PointKind, Location?> get() = PointKind.entries.associateWith { point(stage, it) }
    val activeKey: PointKind get() = PointKind.A

    /** The one-point horizon's angle (the renderer's name). */
    val vanishingPoint: Float get() = angle

    /** The kind in use, as an index into points and handles. */
    val index: Int get() = stage.ordinal

    /** By kind of perspective: the horizon's first point (B) and its second point (C). */
    val points: List<Location?> get() = PerspectiveStage.entries.map { point(it, PointKind.B) }
    val handles: List<Location?> get() = PerspectiveStage.entries.map { point(it, PointKind.C) }
}
