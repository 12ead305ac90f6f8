// Stand-ins (compile-only) for Okio's Buffer and AsyncTimeout queue node (the library is not served here), which
// app.bridge.KotlinHandler's companion fills and schedules; nothing in the program calls those members.
package stream

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class SegmentBuffer {
    private val out = ByteArrayOutputStream()
    val size: Long get() = out.size().toLong()
    fun writeByte(b: Int) { out.write(b) }
    fun writeUtf8(s: String) { out.write(s.toByteArray()) }
    fun readByteArray(count: Long): ByteArray = out.toByteArray().copyOf(count.toInt())
}

class TimeoutNode {
    @JvmField var next: TimeoutNode? = null
    @JvmField var timeoutAt = 0L
    @JvmField var state = 0
    @JvmField var deadline = 0L
    fun deadlineNanoTime(): Long = deadline

    companion object {
        @JvmField var head: TimeoutNode? = null
        @JvmField val lock = ReentrantLock()
        @JvmField val condition = lock.newCondition()
        @JvmField val idleTimeoutMillis = 60000L
        @JvmField val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(60000L)
    }
}
