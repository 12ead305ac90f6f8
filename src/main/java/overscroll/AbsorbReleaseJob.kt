/*
 * Runs an absorb on scrollState in a child coroutine while waiting for the effect's release, then
 * finishes the spec according to which ended first. A finished absorb has its last result reported
 * as resolved or cancelled. Otherwise the absorb is cancelled, and on release an AbsorbStep for
 * the velocity is animated and then resolved.
 */
package overscroll

import animation.AbsorbStep
import animation.AnimationSpec
import animation.Cancelled
import animation.Resolved
import gestures.AdEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.absorbReleaseJob(
    effect: AdEffect,
    velocity: Long,
    spec: AnimationSpec,
    scrollState: ScrollState
) {
    val absorbJob = launch {
        scrollState.absorbBlock(velocity, spec)
    }
    val released = effect.awaitRelease()
    if (!absorbJob.isActive) {
        val last = scrollState.lastResult
        if (last != null) {
            val s = if (released) Resolved(last) else Cancelled(last)
            spec.animate(s)
        }
        scrollState.lastResult = null
        return
    }
    absorbJob.cancel()
    // join waits for the cancelled child to finish before the spec is animated again or lastResult
    // is cleared.
    absorbJob.join()
    if (!released) {
        scrollState.lastResult = null
        return
    }
    val step = AbsorbStep(velocity)
    val resolved = Resolved(step)
    spec.animate(step)
    spec.animate(resolved)
    scrollState.lastResult = null
}
