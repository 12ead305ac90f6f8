/*
 * Defines an operation that, when applied, casts the applier argument's D() result to
 * ComposeNodeLifecycleCallback and calls its c(). instance is a shared object built with 0, 0, 3.
 */
package compose

import D6.a_2
import M0.X_2
import P.m_2
import app.sessions.coroutines.x0_2
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import compose.C_2

class NodeLifecycleOp(
    kind: Int,
    flags: Int,
    depth: Int
) : C_2(kind, flags, depth) {

    override fun a(
        node: m_2,
        applier: a_2,
        slots: x0_2,
        manager: X_2
    ) {
        val lifecycle =
            applier.D() as ComposeNodeLifecycleCallback
        lifecycle.c()
    }

    companion object {
        @JvmField
        val instance = NodeLifecycleOp(0, 0, 3)
    }

}
