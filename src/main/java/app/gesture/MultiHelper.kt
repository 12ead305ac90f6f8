/*
 * Serves as one of several unrelated helpers, chosen by the constructor that builds it. Those
 * roles are a nested-scroll connection over a ScrollState, a comma-joining index consumer, an
 * extension usage tracker, a text direction check, a character-buffer writer, a recycle dispatcher
 * and an event sender. Most methods cast the shared target field to the type their role expects,
 * so calling a method that does not match the constructor used fails at that cast. The shared
 * enabled flag means something different in each role: a first-item marker, a fallback direction,
 * a recycling reentry guard, or a gate for scrolling and timers.
 */
package app.gesture

import android.net.Uri
import android.os.Handler
import android.os.Looper
import bidi.DirectionAlgorithm
import bidi.TextDirections
import callbacks.ExtensionsCallback
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.play_billing.s1_2
import com.google.android.gms.internal.play_billing.u_2
import editor.ExtensionRegistry
import escapes.StringEscapes
import events.LoggedEvent
import events.Priority
import extensions.Extension
import handlers.MainCallback
import json.CharArrayBuilder
import listeners.ResultListener
import listing.IndexConsumer
import listing.IndexSource
import nestedscroll.NestedScrollConnection
import recycling.Recyclable
import transport.EventTransport
import units.Velocity
import usage.UsageTimer
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
open class MultiHelper : NestedScrollConnection, IndexConsumer {
    @JvmField
    var mode: Int = 0

    @JvmField
    var target: Any? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * enabled starts true here, which accept reads as nothing having been written yet.
     */
    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
        enabled = true
    }

    override fun onPostFling(consumed: Long, available: Long, continuation: Continuation<*>): Any? {
        var velocity = available
        val frame: PostFlingContinuation
        // A frame whose label carries the high bit is a resumption of this call, so the bit is
        // cleared and the frame reused to keep the saved available velocity; any other
        // continuation gets a fresh frame.
        if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = PostFlingContinuation(this, continuation)
        }
        var outcome = frame.result
        val remaining: Long
        when (frame.label) {
            0 -> {
                com.bumptech.glide.c_2.z0(outcome)
                if (!enabled) {
                    remaining = 0L
                } else {
                    val scrollState = target as ScrollState
                    // Saved in the frame before suspending because the local does not survive the
                    // suspension; branch 1 reads it back.
                    frame.available = velocity
                    frame.label = 1
                    outcome = scrollState.fling(velocity, frame)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // The result is available minus what fling returned: for available (0, 1200)
                    // and a fling result of (0, 200) the method returns (0, 1000).
                    remaining = Velocity.minus(velocity, (outcome as Velocity).packedValue)
                }
            }
            1 -> {
                velocity = frame.available
                com.bumptech.glide.c_2.z0(outcome)
                remaining = Velocity.minus(velocity, (outcome as Velocity).packedValue)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Velocity(remaining)
    }

    override fun accept(source: IndexSource?, index: Int) {
        val builder = target as StringBuilder
        // A true enabled marks the first index, so indices 3, 5 and 7 produce "3, 5, 7" with no
        // leading separator.
        if (enabled) {
            enabled = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    open fun isEnabled(): Boolean = enabled

    open fun updateExtensions(list: List<*>) {
        // target maps each tracked extension to the UsageTimer counting its time; keys compare by
        // equals, and duplicates in list collapse through toSet.
        val usages = target as LinkedHashMap<Any?, Any?>
        val current = usages.keys.toSet()
        val requested = list.toSet()
        for (item in current - requested) {
            val extension = item as Extension
            val timer = usages.remove(extension)!! as UsageTimer
            timer.stop()
            val duration = timer.duration
            val simpleName = extension.javaClass.simpleName
            val pattern = Pattern.compile("([a-z])([A-Z])")
            // An underscore goes in at each lowercase-to-uppercase boundary, so ShapeToolExtension
            // is reported as shape_tool_extension_use, while BrushExtension becomes
            // brush_extension and is not reported.
            val snakeCase = pattern.matcher(simpleName).replaceAll("\$1_\$2")
            val lowerCase = snakeCase.lowercase(Locale.ROOT)
            if (lowerCase != "brush_extension" && lowerCase != "drawing_transformation_extension") {
                extension.logEvent(lowerCase + "_use", Pair("usage_duration", duration))
            }
        }
        for (item in requested - current) {
            val extension = item as Extension
            val timer = UsageTimer()
            // New timers start at the current wall-clock time only while enabled; otherwise they
            // are stored stopped.
            if (this.enabled && !timer.running) {
                timer.startedAt = System.currentTimeMillis()
                timer.running = true
            }
            usages[extension] = timer
        }
    }

    open fun isRtl(sequence: CharSequence?, count: Int): Boolean {
        // Requires a non-null sequence and 0 <= count <= length, so a count of 5 on a
        // four-character sequence throws IllegalArgumentException.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = target as DirectionAlgorithm?
        if (algorithm == null) {
            return isEnabled()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = unknown
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            val defaultHeuristic = TextDirections.defaultHeuristic
            // Codes follow Character.getDirectionality: 0 is left-to-right, 1 and 2 are
            // right-to-left and right-to-left Arabic, 14 and 15 are left-to-right embedding and
            // override, and 16 and 17 are right-to-left embedding and override. For "12 ab" the
            // digits and the space stay unknown and 'a' gives left-to-right, so the result is
            // false.
            state = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        // When no strong character falls within count, enabled serves as the default, with true
        // meaning right-to-left.
        return when (state) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    open fun disable() {
        enabled = false
    }

    /**
     * Byte, Short and Int values are widened to Long and written as decimal text, so a byte of -5
     * appears as -5.
     */
    open fun writeByte(b: Byte) {
        (target as CharArrayBuilder).append(b.toLong().toString())
    }

    open fun writeChar(c: Char) {
        val builder = target as CharArrayBuilder
        // Reserves one slot past the current size, then writes straight into the backing array and
        // advances size.
        builder.ensureCapacity(builder.size, 1)
        val charArray = builder.array as CharArray
        val position = builder.size
        builder.size = position + 1
        charArray[position] = c
    }

    open fun writeInt(i: Int) {
        (target as CharArrayBuilder).append(i.toLong().toString())
    }

    open fun writeLong(j: Long) {
        val builder = target as CharArrayBuilder
        builder.append(j.toString())
    }

    open fun writeString(str: String) {
        val builder = target as CharArrayBuilder
        builder.append(str)
    }

    open fun writeShort(s: Short) {
        val builder = target as CharArrayBuilder
        builder.append(s.toLong().toString())
    }

    open fun writeQuotedString(value: String) {
        val builder = target as CharArrayBuilder
        // Room for the value and both quotes is reserved up front. For a three-character value at
        // size 10, the opening quote goes to 10, the content to 11 through 13 and the closing
        // quote to 14, leaving size 15.
        builder.ensureCapacity(builder.size, value.length + 2)
        val charArray = builder.array as CharArray
        val start = builder.size
        val contentStart = start + 1
        charArray[start] = '"'
        val length = value.length
        // The whole value is copied before any character is checked; if an escape is needed, the
        // copy from that character on is overwritten.
        value.toCharArray(charArray, contentStart, 0, length)
        val end = length + contentStart
        for (index in contentStart until end) {
            val c = charArray[index]
            val markers = StringEscapes.markers
            // A non-zero markers entry means the character needs escaping; codes at or past the
            // table size are always copied as they are.
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                // Slow path: rewrite the rest of the value with escapes
                var position = index
                val valueLength = value.length
                // charIndex maps the buffer index back into value, so the rewrite resumes at the
                // first character needing an escape while earlier characters stay in place.
                for (charIndex in index - contentStart until valueLength) {
                    builder.ensureCapacity(position, 2)
                    val ch = value[charIndex]
                    val escapeMarkers = StringEscapes.markers
                    if (ch.code < escapeMarkers.size) {
                        val marker = escapeMarkers[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 selects a whole replacement string, and any other non-zero
                            // marker is written after a backslash as its own character code.
                            if (marker.toInt() == 1) {
                                val replacement = StringEscapes.replacements[ch.code]!!
                                builder.ensureCapacity(position, replacement.length)
                                val buffer = builder.array as CharArray
                                replacement.toCharArray(buffer, position, 0, replacement.length)
                                position = replacement.length + position
                                builder.size = position
                                continue
                            }
                            val buffer = builder.array as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            builder.size = position
                            continue
                        }
                        val buffer = builder.array as CharArray
                        buffer[position] = ch
                        position += 1
                    } else {
                        val buffer = builder.array as CharArray
                        buffer[position] = ch
                        position += 1
                    }
                }
                // The closing quote asks for its own slot because escapes may have consumed the
                // space reserved for it.
                builder.ensureCapacity(position, 1)
                (builder.array as CharArray)[position] = '"'
                builder.size = position + 1
                return
            }
        }
        charArray[end] = '"'
        builder.size = end + 1
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (enabled) {
            val scrollState = target as ScrollState
            // Leftover scroll goes to the scrollable only while enabled and not already scrolling.
            // The delta is projected to a float on its axis, reversed if needed and dispatched
            // raw, and the consumed amount is mapped back to an offset. Otherwise nothing is
            // consumed.
            if (!scrollState.scrollableState.isScrollInProgress()) {
                return scrollState.toOffset(
                    scrollState.reverseIfNeeded(
                        scrollState.scrollableState.dispatchRawDelta(
                            scrollState.reverseIfNeeded(scrollState.toFloat(available)),
                        ),
                    ),
                )
            }
        }
        return 0L
    }

    @Synchronized
    open fun dispatchOrRun(resource: Recyclable, force: Boolean) {
        // When disabled and not forced, the resource is recycled inline, with enabled raised
        // meanwhile so that a reentrant call from recycle on the same thread posts to the handler
        // instead. Any other call sends message 1 with the resource to the target Handler.
        if (!enabled && !force) {
            enabled = true
            resource.recycle()
            enabled = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    open fun resetState() {
    }

    open fun clearListeners() {
    }

    open fun logBillingEvent(eventType: s1_2) {
        if (enabled) {
            u_2.h("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Any Throwable from sending is caught, so a failed send never reaches the caller.
        try {
            (target as EventTransport).send(
                LoggedEvent(eventType, Priority.DEFAULT),
                ResultListener(15),
            )
        } catch (e: Throwable) {
            u_2.h("BillingLogger", "logging failed.")
        }
    }

    open fun newLongKey(value: Long, key: String): O1_2 {
        val boxed: Long? = value
        val lock = O1_2.g
        return O1_2(this, key, boxed, 0)
    }

    open fun newStringPair(key: String, value: String): O1_2 {
        val lock = O1_2.g
        return O1_2(this, key, value, 3)
    }

    open fun newBooleanFlag(key: String, value: Boolean): O1_2 {
        val boxed: Boolean? = value
        val lock = O1_2.g
        return O1_2(this, key, boxed, 1)
    }

    override fun toString(): String {
        // Only mode 4 customises the text: enabled gives FALL_THROUGH, otherwise target's text,
        // which is "null" for a null target.
        if (mode != 4) {
            return super.toString()
        }
        if (enabled) {
            return "FALL_THROUGH"
        }
        return target.toString()
    }

    constructor(mode: Int, target: Any?, enabled: Boolean) {
        this.mode = mode
        this.target = target
        this.enabled = enabled
    }

    constructor(uri: Uri, enabled: Boolean, unused: Boolean) {
        mode = 5
        target = uri
        this.enabled = enabled
    }

    /**
     * The callback holding this helper is registered before usages are seeded from the current
     * extensions. enabled is still false here, so the timers created for those extensions are not
     * started.
     */
    constructor(registry: ExtensionRegistry) {
        mode = 3
        target = LinkedHashMap<Any?, Any?>()
        val callback = ExtensionsCallback(8, this)
        (registry.listeners as LinkedHashSet<Any?>).add(callback)
        updateExtensions((registry.extensions as ArrayList<Any?>).toList())
    }

    /**
     * Only mode 10 creates a target, a Handler on the main looper as dispatchOrRun expects; any
     * other mode leaves target null and enabled false.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            10 -> target = Handler(Looper.getMainLooper(), MainCallback(1))
            else -> {}
        }
    }

    constructor(algorithm: DirectionAlgorithm?, enabled: Boolean) {
        mode = 2
        target = algorithm
        this.enabled = enabled
    }

    constructor(text: String, enabled: Boolean) {
        mode = 9
        this.enabled = enabled
        target = text
    }
}
