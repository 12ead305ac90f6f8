package perspectivemodel

import kotlinx.serialization.Serializable

/** The perspective guide's kind: one, two or three vanishing points. */
@Serializable
enum class PerspectiveStage { One, Two, Three }
