package geometry

/** A point (geometry.Location) under the name app/util/AppUtils.kt gives it. */
typealias Point2 = Location

/** A point moved in place (geometry.MutableLocation) under the name app/util/AppUtils.kt gives it. */
typealias Point2Mutable = MutableLocation

/** A computed point (geometry.ImageTarget) under the name app/util/AppUtils.kt gives it. */
typealias Vec2 = ImageTarget

/** A line by its slope and a point on it (geometry.LineSegment) under the name app/util/AppUtils.kt gives it. */
typealias Line2 = LineSegment
