package z

import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The brush-set export block that app/curve/SuspendTask kind 5 runs on the IO dispatcher (picked by [kind]): writes the
 * brush sets to [stream]. Its body is not in the first commit, and nothing in the first commit starts kind 5's caller
 * (app/callbacks/SwitchLambda kind 11).
 */
class c_2(val stream: OutputStream, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("The brush-set export's body is not in the first commit")
}
