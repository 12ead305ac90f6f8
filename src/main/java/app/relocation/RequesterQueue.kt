/*
 * Holds attached requesters, starting with room for 16, and bringAllIntoView brings each one into
 * view of the bounds in turn.
 */
package app.relocation

import collections.KeyboardQueue
import geometry.Bounds
import support.bringNodeIntoView

class RequesterQueue {
    val requesters = KeyboardQueue(arrayOfNulls<RelocationRequester>(16))

    suspend fun bringAllIntoView(coords: Bounds?) {
        requesters.forEach { requester ->
            bringNodeIntoView(requester, coords)
        }
    }
}
