/*
 * Holds an integer kind, one payload object and a boolean flag, and offers several unrelated roles
 * over that shared state: a comma-separated int appender, an extension usage tracker, a text
 * direction check, character sink writers including a quoted and escaped string writer, nested
 * scroll and fling handling, handler-deferred recycling and an event logger. Each constructor sets
 * the kind and the payload type, and each method casts payload to the type it needs, so calling a
 * method on an instance built for another role throws ClassCastException. The flag means something
 * different per role: first-item marker, timer auto-start, direction fallback, enabled switch,
 * busy marker or logging-off switch.
 */
package app.billing

import android.net.Uri
import android.os.Handler
import android.os.Looper
import extensions.Extension as ToolExtension
import app.callbacks.SwitchLambda
import app.gesture.ScrollLogic
import app.json.StringEscapes
import app.logging.LogCallback
import app.messages.HandlerCallback
import app.resource.Recyclable
import app.scroll.ScrollConnection
import app.shared.ObjectHolder
import transport.EventTransport as TaggedHolder
import app.text.DirectionAlgorithm
import app.transport.EventPriority
import app.transport.TransportEvent
import app.units.VelocityValue
import app.usage.UsageTimer
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.play_billing.s1_2
import com.google.android.gms.internal.play_billing.u_2
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Pattern

open class BillingWrapper : IndexListener, ScrollConnection {
    var kind: Int
    /**
     * Its runtime type must match what the called method casts it to: StringBuilder, a
     * LinkedHashMap of timers, DirectionAlgorithm, CharSink, ScrollLogic, Handler or TaggedHolder.
     */
    var payload: Any?
    var flag: Boolean

    constructor(kind: Int, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    constructor(kind: Int, payload: Any?) : this(kind, payload, true)

    constructor(uri: Uri, flag: Boolean, extra: Boolean) : this(6, uri, flag)

    /**
     * Registers a SwitchLambda on this instance in the holder's tertiary set, then seeds the timer
     * map from the holder's primary list; flag is false first, so those initial timers are created
     * but not started.
     */
    constructor(holder: ObjectHolder) {
        this.kind = 4
        payload = LinkedHashMap<Any, Any>()
        flag = false

        val listener = SwitchLambda(8, this)
        @Suppress("UNCHECKED_CAST")
        (holder.tertiary as LinkedHashSet<Any>).add(listener)

        reportUsage((holder.primary as ArrayList<*>).toList())
    }

    /**
     * Only kind 10 gets a Handler on the main looper, which runGuarded needs as payload; any other
     * kind leaves payload null.
     */
    constructor(kind: Int) : this(kind, if (kind == 10) Handler(Looper.getMainLooper(), HandlerCallback(1)) else null, false)

    constructor(algorithm: DirectionAlgorithm, flag: Boolean) : this(3, algorithm, flag)

    constructor(text: String, flag: Boolean) : this(9, text, flag)

    /**
     * Builds a comma-separated list in the StringBuilder payload: flag true means nothing has been
     * written yet, so appending 3 then 5 gives "3, 5". Calling disable before the first append
     * makes it start with a separator.
     */
    override fun appendInt(source: IndexSource, value: Int) {
        val builder = payload as StringBuilder
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    fun isFlag(): Boolean {
        return flag
    }

    /**
     * Diffs the tracked extensions against the given list. An extension that is tracked but absent
     * is removed, its timer stopped and its duration logged. One that is newly present gets a new
     * timer. Extensions in both sets are left untouched, so their timers keep running.
     */
    @Suppress("UNCHECKED_CAST")
    fun reportUsage(list: List<*>) {
        val timers = payload as LinkedHashMap<ToolExtension, UsageTimer>
        val set = timers.keys.toSet()
        val set2 = list.toSet()

        for (extension in (set - set2) as Set<ToolExtension>) {
            val timer = timers.remove(extension)!!
            timer.stop()

            val duration = timer.duration
            // CamelCase class name to snake_case event prefix
            val simpleName = extension::class.java.simpleName
            val pattern = Pattern.compile("([a-z])([A-Z])")
            // For example DrawingTransformationExtension becomes Drawing_Transformation_Extension
            // and then drawing_transformation_extension; runs of capitals are not split, so
            // URLTool becomes urltool.
            val snakeName = pattern.matcher(simpleName).replaceAll("$1_$2")
            val eventPrefix = snakeName.lowercase(Locale.ROOT)

            // These two are already removed and stopped by now; only the event is skipped.
            if (eventPrefix == "brush_extension" || eventPrefix == "drawing_transformation_extension") {
                continue
            }

            extension.logEvent(
                "${eventPrefix}_use", Pair("usage_duration", duration)
            )
        }

        for (extension in (set2 - set) as Set<ToolExtension>) {
            val timer = UsageTimer()

            // A new timer starts counting only when flag is set; otherwise it stays idle until
            // something else starts it.
            if (flag && !timer.running) {
                timer.startTime = System.currentTimeMillis()
                timer.running = true
            }

            timers[extension] = timer
        }
    }

    /**
     * Scans at most count characters from the start. With no algorithm in payload, the answer is
     * the flag and the text is not read at all.
     */
    fun isLtr(sequence: CharSequence?, count: Int): Boolean {
        // Requires count to be within 0 and the sequence length; a null sequence also throws.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }

        if (payload as DirectionAlgorithm? == null) return isFlag()

        // The first strong directional character decides; otherwise the flag is used
        var state = 2
        var index = 0

        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(sequence[index]).toInt()

            // Java directionality 0, 14 and 15 are the left-to-right classes and map to state 1;
            // 1, 2, 16 and 17 are the right-to-left classes and map to state 0. Any other class
            // keeps the loop going.
            state = when (directionality) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }

            index++
        }

        // A right-to-left first strong character yields true, a left-to-right one yields false,
        // and text with none in range falls back to the flag.
        return when (state) {
            0 -> true
            1 -> false
            else -> isFlag()
        }
    }

    fun disable() {
        flag = false
    }

    fun writeByte(value: Byte) {
        (payload as CharSink).write(value.toString())
    }

    /**
     * Writes directly into the backing array at size, so ensureCapacity must leave room for one
     * more character before the store.
     */
    fun writeChar(value: Char) {
        val sink = payload as CharSink
        sink.ensureCapacity(sink.size, 1)
        (sink.chars as CharArray)[sink.size++] = value
    }

    fun writeInt(value: Int) {
        (payload as CharSink).write(value.toString())
    }

    fun writeLong(value: Long) {
        (payload as CharSink).write(value.toString())
    }

    fun writeString(v: String) {
        (payload as CharSink).write(v)
    }

    fun writeShort(value: Short) {
        (payload as CharSink).write(value.toString())
    }

    /**
     * When disabled, returns a zero velocity. Otherwise it flings with the available velocity and
     * returns available minus what the fling reported, via VelocityValue.minus.
     */
    override suspend fun afterFling(consumed: Long, available: Long): VelocityValue {
        val remaining = if (!flag) {
            0L
        } else {
            val result = (payload as ScrollLogic).fling(available)
            VelocityValue.minus(available, result.value)
        }
        return VelocityValue(remaining)
    }

    /**
     * Fast path: reserves room for the value plus two quotes, writes the opening quote at size,
     * copies the value right after it, then scans the copy. For size 10 and "ab" the quote lands
     * at 10, the letters at 11 and 12, and the closing quote at 13, so size becomes 14.
     */
    fun writeQuoted(value: String) {
        val sink = payload as CharSink
        sink.ensureCapacity(sink.size, value.length + 2)

        val chars = sink.chars as CharArray
        val quoteIndex = sink.size
        val start = quoteIndex + 1
        chars[quoteIndex] = '"'

        val length = value.length
        value.toCharArray(chars, start, 0, length)
        val end = length + start

        for (index in start until end) {
            val current = chars[index]
            val markers = StringEscapes.markers

            // A character needs escaping only when its code falls inside the marker table and its
            // marker is nonzero; codes beyond the table pass through unchanged.
            if (current.code < markers.size && markers[current.code] != 0.toByte()) {
                // Slow path: escape from the first character that needs it
                var position = index
                // Restarts from the original string at the first flagged character and overwrites
                // the already copied tail, checking capacity before each character.
                for (charIndex in index - start until value.length) {
                    sink.ensureCapacity(position, 2)

                    val charAt = value[charIndex]
                    val escapeMarkers = StringEscapes.markers

                    when {
                        charAt.code >= escapeMarkers.size || escapeMarkers[charAt.code] == 0.toByte() -> {
                            val buffer = sink.chars as CharArray
                            buffer[position++] = charAt
                        }

                        // Marker 1 means the replacement is a whole string from the escapes table,
                        // which may be longer than two characters, so capacity is checked again
                        // for its length.
                        escapeMarkers[charAt.code] == 1.toByte() -> {
                            val escaped = StringEscapes.escapes[charAt.code]!!
                            sink.ensureCapacity(position, escaped.length)
                            escaped.toCharArray(sink.chars as CharArray, position, 0, escaped.length)
                            position += escaped.length
                            sink.size = position
                        }

                        else -> {
                            // Any other nonzero marker is written as a backslash followed by the
                            // marker value read as a character.
                            val buffer = sink.chars as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = escapeMarkers[charAt.code].toInt().toChar()
                            position += 2
                            sink.size = position
                        }
                    }
                }

                // Size was not advanced for plain characters in the slow path, so it is set from
                // position here.
                sink.ensureCapacity(position, 1)
                (sink.chars as CharArray)[position] = '"'
                sink.size = position + 1
                return
            }
        }

        chars[end] = '"'
        sink.size = end + 1
    }

    /**
     * Synchronized and reentrant on the same thread, so flag works as a busy marker: a recycle
     * that calls back into this method sees flag set and posts the resource to the Handler as
     * message 1 instead of recycling it inline.
     */
    @Synchronized
    fun runGuarded(resource: Recyclable, forceNext: Boolean) {
        if (flag || forceNext) {
            val handler = payload as Handler
            val message = handler.obtainMessage(1, resource)
            message.sendToTarget()
        } else {
            flag = true
            resource.recycle()
            flag = false
        }
    }

    /**
     * Only consumes when enabled and no scroll is in progress: the remaining delta is projected to
     * the axis, reversed if needed, dispatched raw, and the consumed part is reversed back into an
     * offset. Otherwise it consumes nothing.
     */
    override fun afterScroll(consumed: Long, available: Long, source: Int): Long {
        return when {
            !flag -> 0L
            !(payload as ScrollLogic).state.isScrollInProgress() -> {
                val logic = payload as ScrollLogic
                val delta = logic.reverseIfNeeded(logic.axisValue(available))
                logic.toOffset(logic.reverseIfNeeded(logic.state.dispatchRawDelta(delta)))
            }
            else -> 0L
        }
    }

    fun onStart() {}

    fun onStop() {}

    /**
     * Here flag set means logging is off. Any Throwable from send is caught and reported instead
     * of rethrown, so a logging failure never reaches the caller.
     */
    fun logEvent(entry: s1_2) {
        if (flag) {
            u_2.h("BillingLogger", "Skipping logging since initialization failed.")
            return
        }

        try {
            (payload as TaggedHolder).send(
                TransportEvent(entry, EventPriority.DEFAULT), LogCallback(15)
            )
        } catch (e: Throwable) {
            u_2.h("BillingLogger", "logging failed.")
        }
    }

    /**
     * All three builders pass this instance and differ only in value type and the trailing
     * integer.
     */
    fun newLongParam(value: Long, name: String): O1_2 {
        return O1_2(this, name, value, 0)
    }

    fun newStringParam(name: String, value: String): O1_2 {
        return O1_2(this, name, value, 3)
    }

    fun newBoolParam(name: String, value: Boolean): O1_2 {
        return O1_2(this, name, value, 1)
    }

    /**
     * Only kind 5 has a custom form: "FALL_THROUGH" when flag is set, else the payload's own
     * string, which reads "null" when payload is null.
     */
    override fun toString(): String {
        return when (kind) {
                5 -> {
                    if (flag) {
                        "FALL_THROUGH"
                    } else {
                        payload.toString()
                    }
                }
                else -> super.toString()
            }
    }
}
