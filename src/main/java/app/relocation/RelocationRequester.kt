/*
 * Keeps this node in its RequesterQueue's requesters while attached, removes it on detach, and
 * never reports validating.
 */
package app.relocation

import node.PlacementHelper

class RelocationRequester : PlacementHelper() {
    var queue: RequesterQueue? = null

    override fun onAttach() {
        val oldQueue = queue
        oldQueue?.requesters?.remove(this)
        queue?.requesters?.add(this)
        queue = oldQueue
    }

    override fun onDetach() {
        queue?.requesters?.remove(this)
    }

    override val isValidating: Boolean
        get() = false
}
