/*
 * Gathers unrelated bridge helpers into one class. KotlinHandler implements many small provider
 * interfaces, and only readFlag changes its behaviour by kind; the companion object holds static
 * helpers. The timeout helpers share TimeoutNode.head, a sentinel at the front of a singly linked
 * list ordered by time left. scheduleTimeout inserts into that list and starts the watchdog thread
 * on first use, while awaitTimeout removes due nodes or waits. alpnProtocolNames feeds
 * concatLengthPrefixed, createNamedTypeface builds on createTypeface, and openDrawing uses a
 * timestamp in LaunchState to drop repeated requests.
 */
package app.bridge

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.opengl.GLES20
import android.opengl.GLES30
import android.view.View
import android.view.ViewGroup
import ads_mobile_sdk.BiddingSignalType
import ads_mobile_sdk.ByteString
import geometry.Size2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.a3
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l3_2
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity
import com.dalnono.sketchbook.R
import drawing.DrawingPath
import emoji.EmojiMetadata
import typefaces.FontFamilyInfo
import typefaces.FontProvider
import typefaces.FontWeight
import gl.GpuTexture
import headers.AdditionalHeadersProvider
import helpers.ListUtils
import http.Protocol
import insets.WindowInsetsCompat
import insets.WindowInsetsListener
import instances.ProvidedInstance
import launch.LaunchState
import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface
import providers.Provider
import sdk.ByteSlicer
import sdk.FlagSource
import sdk.ValueFactory
import search.NoVarySearchProvider
import stream.SegmentBuffer
import stream.TimeoutNode
import support.ObjectLifecycle
import watchdog.WatchdogThread
import java.io.EOFException
import java.lang.reflect.InvocationHandler
import java.util.Arrays
import java.util.concurrent.TimeUnit

/**
 * kind picks the branch readFlag reads. The Boolean and EmojiMetadata constructors set it to 23
 * and 26, and both fall to readFlag's else branch and yield a Boolean.
 */
class KotlinHandler(val kind: Int) : FlagReader, SpeculativeLoadingParametersBoundaryInterface,
    AdditionalHeadersProvider, NoVarySearchProvider, WindowInsetsListener, FontProvider,
    ByteSlicer, ValueFactory, FlagSource, Provider {

    constructor(flag: Boolean) : this(23)

    constructor(metadata: EmojiMetadata) : this(26)

    override fun readByte(source: ByteString, index: Int): Byte {
        return source.byteAt(index)
    }

    override fun createList(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Copies the window insets for type mask 7 into the view's margins and returns CONSUMED so
     * they are not passed on. The view's layout params must be MarginLayoutParams, or the cast
     * throws.
     */
    override fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.impl.getInsets(7)
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemInsets.left
        params.topMargin = systemInsets.top
        params.rightMargin = systemInsets.right
        params.bottomMargin = systemInsets.bottom
        v.layoutParams = params
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Copies bytes from offset up to offset+length into a new array; offset 2 and length 3 return
     * indices 2 to 4.
     */
    override fun decompressString(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun createNamedTypeface(family: FontFamilyInfo, weight: FontWeight, style: Int): Typeface {
        // Pick a weight-specific family variant such as "sans-serif-light".
        var familyName = family.name
        // Integer division buckets the weight. 300 gives 3 and the -light suffix, 400 and 700 keep
        // the plain name, and 950 gives 9 and -black. Weights of 1100 or more match no branch and
        // keep the name.
        when (weight.weight / 100) {
            in 0..1 -> familyName = familyName + "-thin"
            in 2..3 -> familyName = familyName + "-light"
            4 -> {}
            5 -> familyName = familyName + "-medium"
            in 6..7 -> {}
            in 8..10 -> familyName = familyName + "-black"
        }
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, weight, style)
            // A variant equal to the default typeface for this style, or to the familyless result,
            // is treated as unavailable, so the fallback below uses the plain family name.
            if (candidate != Typeface.create(Typeface.DEFAULT, ListUtils.typefaceStyle(weight, style)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        return typeface ?: createTypeface(family.name, weight, style)
    }

    override fun get(): Any {
        val instance = ProvidedInstance.getInstance()
        ObjectLifecycle.checkNotNullProvided(instance)
        return instance
    }

    /**
     * Returns a new empty map on each call.
     */
    override fun getAdditionalHeaders(): Map<String, String> {
        return HashMap<String, String>()
    }

    override fun getNoVarySearchData(): InvocationHandler? {
        return null
    }

    // Each kind reads one measurement flag value.
    override fun readFlag(): Any? {
        // Each branch evaluates FlagRegistry.registered and a holder reference only for their side
        // effects, then casts the value it reads. Kinds 2, 3 and 8 narrow a Long to Int, and any
        // kind outside 0..8 reads the Boolean of the else branch.
        when (kind) {
            0 -> {
                FlagRegistry.registered
                a3.b.get()
                return c3_2.E.b() as Long
            }
            1 -> {
                FlagRegistry.registered
                a3.b.get()
                return c3_2.g.b() as String?
            }
            2 -> {
                FlagRegistry.registered
                N3_2.b.get()
                return (P3_2.d.b() as Long).toInt()
            }
            3 -> {
                FlagRegistry.registered
                a3.b.get()
                return (c3_2.o.b() as Long).toInt()
            }
            4 -> {
                FlagRegistry.registered
                j3_2.b.a.a as k3_2
                return l3_2.b.b() as Boolean
            }
            5 -> {
                FlagRegistry.registered
                a3.b.get()
                return c3_2.Z.b() as String?
            }
            6 -> {
                FlagRegistry.registered
                a3.b.get()
                return c3_2.B.b() as String?
            }
            7 -> {
                FlagRegistry.registered
                a3.b.get()
                return c3_2.Y.b() as String?
            }
            8 -> {
                FlagRegistry.registered
                a3.b.get()
                return (c3_2.U.b() as Long).toInt()
            }
            else -> {
                FlagRegistry.registered
                a3.b.get()
                return c3_2.A.b() as Boolean
            }
        }
    }

    override fun isJavaScriptEnabled(): Boolean {
        return false
    }

    /**
     * Only 1 maps to COLLECTED_BIDDING_SIGNAL. 0 and every other value, through the null fallback,
     * give UNKNOWN.
     */
    override fun signalTypeOf(value: Int): Any {
        val type = when (value) {
            0 -> BiddingSignalType.UNKNOWN
            1 -> BiddingSignalType.COLLECTED_BIDDING_SIGNAL
            else -> null
        }
        return type ?: BiddingSignalType.UNKNOWN
    }

    /**
     * Returns a copy of the bytes from start up to end. On an 8-byte source, start 2 and end 5
     * give 3 bytes, and start equal to end gives an empty string. A negative start, a start after
     * end, or an end past the size throws IndexOutOfBoundsException.
     */
    override fun slice(source: ByteString, start: Int, end: Int): ByteString {
        if (start >= 0 && start <= end) {
            val bytes = source.bytes
            if (end <= bytes.size) {
                if (start > end || end > bytes.size) {
                    throw IndexOutOfBoundsException()
                }
                val length = end - start
                val result: ByteArray
                if (length == 0) {
                    result = ByteArray(0)
                } else {
                    result = ByteArray(length)
                    System.arraycopy(bytes, start, result, 0, length)
                }
                return ByteString(result)
            }
        }
        throw IndexOutOfBoundsException()
    }

    override fun newSlicer(): ByteSlicer {
        return KotlinHandler(false)
    }

    override fun createDefaultTypeface(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    companion object {
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            // Only the first call, while head is still null, creates the sentinel and starts the
            // daemon watchdog thread.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins: now 1000, timeout 500 and
            // deadline 1300 give min(500, 300) + 1000 = 1300. A timeout alone gives now + timeout,
            // a deadline alone gives the deadline, and neither throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val remainingNanos = node.timeoutAt - now
            // Keep the queue sorted by remaining time.
            var prev = TimeoutNode.head!!
            var next: TimeoutNode?
            while (true) {
                next = prev.next
                // Compares time left relative to now rather than raw timeoutAt values, so nanoTime
                // wraparound does not break the order. The strict less-than places a new node
                // after existing nodes with equal time left.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only an insert at the front changes the earliest deadline, so only then is the
            // waiting watchdog woken to recompute its wait.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Drops HTTP_1_0 and keeps the other protocols in order, one id each.
            val kept = protocols.filter { it != Protocol.HTTP_1_0 }
            val names = ArrayList<String>(kept.size)
            for (protocol in kept) {
                names.add(protocol.id)
            }
            return names
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            // There are three outcomes: the removed due node; null, meaning the caller should call
            // again after the wait; or head itself, when the queue stayed empty for the whole idle
            // period.
            val node = TimeoutNode.head!!.next
            if (node == null) {
                val start = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // head is returned only if no node was added during the wait and at least
                // idleTimeoutNanos passed. An early wake-up gives null.
                if (TimeoutNode.head!!.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
                    return TimeoutNode.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The first node is due, so it is unlinked, its next is cleared and its state is set
            // to 2 before it is returned.
            TimeoutNode.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val buffer = SegmentBuffer()
            for (name in alpnProtocolNames(protocols)) {
                // Each name becomes one length byte taken from name.length, followed by its UTF-8
                // text. The names "ab" and "cde" give the 7 bytes 2, a, b, 3, c, d, e.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createTexture(size: Size2): GpuTexture {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            val id = ids[0]
            // Texture name 0 means generation failed, so the GL error code becomes the exception
            // message.
            if (id == 0) {
                throw RuntimeException(GLES20.glGetError().toString())
            }
            val texture = GpuTexture(id, size)
            // Binds before each parameter call so every setting applies to this texture. It then
            // allocates one level of storage, size.width by size.height; glTexStorage2D needs an
            // OpenGL ES 3.0 context.
            texture.bind()
            GLES20.glTexParameteri(3553, 10242, 33071)
            GLES20.glTexParameteri(3553, 10243, 33071)
            texture.bind()
            GLES20.glTexParameteri(3553, 10240, 9728)
            texture.bind()
            GLES20.glTexParameteri(3553, 10241, 9728)
            texture.bind()
            GLES30.glTexStorage2D(3553, 1, 34842, size.width, size.height)
            return texture
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Regular style, normal weight and no family name return the shared Typeface.DEFAULT.
            // Otherwise ListUtils.typefaceStyle combines weight and style, which is applied to the
            // given family name or, if there is none, to the default family.
            if (style == 0 && weight == FontWeight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val androidStyle = ListUtils.typefaceStyle(weight, style)
            if (familyName != null && familyName.length != 0) {
                return Typeface.create(familyName, androidStyle)
            }
            return Typeface.defaultFromStyle(androidStyle)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Because the literal is on the left, an unset property yields false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun openDrawing(context: Context, drawingPath: DrawingPath) {
            // Ignore repeated requests within two seconds.
            if (System.currentTimeMillis() - LaunchState.lastLaunchMillis < 2000L) {
                return
            }
            val name = drawingPath.name
            val folder = drawingPath.folder
            val intent: Intent
            // The is_phone resource selects the compact activity on phones and the expanded one
            // otherwise; both get the same folder and name extras.
            if (context.resources.getBoolean(R.bool.is_phone)) {
                intent = Intent(context, CompactDrawingActivity::class.java)
                intent.putExtra("drawing_folder", folder)
                intent.putExtra("drawing_name", name)
            } else {
                intent = Intent(context, ExpandedDrawingActivity::class.java)
                intent.putExtra("drawing_folder", folder)
                intent.putExtra("drawing_name", name)
            }
            context.startActivity(intent)
            // The timestamp is set only after startActivity returns, so a launch that throws does
            // not block the next request.
            LaunchState.lastLaunchMillis = System.currentTimeMillis()
        }
    }
}
