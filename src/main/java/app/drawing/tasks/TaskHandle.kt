package app.drawing.tasks

import kotlinx.coroutines.channels.Channel

/** The result of a task that TaskPoster.submit runs on the task thread, sent once to channel. */
class TaskHandle(capacity: Int) {
    @JvmField
    val channel = Channel<Any?>(capacity)
}
