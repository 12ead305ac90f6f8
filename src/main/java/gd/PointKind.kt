package gd

/** The perspective guide's vanishing points (and their colours): A, B and C. */
enum class PointKind { A, B, C }
