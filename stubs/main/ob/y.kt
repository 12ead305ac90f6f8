package ob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines.launch (BuildersKt) under its shrunk name, as the extension the app calls: scope.y { } = scope.launch { }. */
fun CoroutineScope.y(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
