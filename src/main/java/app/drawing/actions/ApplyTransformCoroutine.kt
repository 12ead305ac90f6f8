package app.drawing.actions

import kotlinx.coroutines.coroutineScope
import offsets.PackedOffset

/**
 * Runs an [ApplyTransformStep] on the owner's animator, moving between the two offsets
 * over [durationMs].
 */
class ApplyTransformCoroutine(
    val owner: TransformHost,
    val startPoint: PackedOffset,
    val strength: Float,
    val endPoint: PackedOffset,
    val durationMs: Long,
) {
    suspend fun run() {
        // coroutineScope suspends run until the step and any children it starts finish. The end
        // value is passed before the start value.
        coroutineScope(
            ApplyTransformStep(
                owner.animator,
                strength,
                endPoint.value,
                startPoint.value,
                durationMs,
                null,
            ),
        )
    }
}
