/*
 * Gathers unrelated static helpers in the companion of an abstract segment finder. The instance
 * half turns two abstract lookups into boundary queries that return -1 when there is no result.
 * The companion holds the rest: protobuf wire-format readers that pass decoded values back through
 * a shared DecoderRegisters holder, an HTTP status-line parser, and measurement-value converters.
 * It also has Compose UI pieces for a color panel, a premium dialog and a stamp-texture panel,
 * pointer-gesture math, lazily cached vector icons, and a per-thread environment slot kept in the
 * current thread's callbacks map. The decoders assume the caller passes positions and limits
 * inside the buffer and reads each result from the holder right after the call.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import billing.Purchase2 as Product
import com.google.android.gms.internal.measurement.BooleanValue
import com.google.android.gms.internal.measurement.DecoderRegisters
import com.google.android.gms.internal.measurement.ListValue
import com.google.android.gms.internal.measurement.MapValue
import com.google.android.gms.internal.measurement.MeasurementEntity
import com.google.android.gms.internal.measurement.MeasurementValue
import com.google.android.gms.internal.measurement.NumberValue
import com.google.android.gms.internal.measurement.StatementValue
import com.google.android.gms.internal.measurement.StringValue
import com.google.android.gms.internal.measurement.J1_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageSchema
import com.google.crypto.tink.shaded.protobuf.Schema
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.dalnono.sketchbook.R
import altezo.colorpicker.model.ColorPickerPage
import icons.CheckerboardBackground
import icons.adFreeIcon
import icons.brushIcon
import icons.closeIcon
import icons.payOnceIcon
import icons.premiumIcon
import java.io.IOException
import java.net.ProtocolException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as LifecycleEffectScope
import okhttp3.Protocol
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http.StatusLine
import brusheditor.SectionTitle as PanelHeader
import panels.SettingsSection
import drawing.environment.EnvironmentThread as GLThread
import drawing.environment.BaseEnvironment as RasmContext
import drawing.environment.BaseEnvironment as RasmEnvironment
import selection.SegmentFinder
import app.gallery.navigation.AppPrefs
import app.brush3.StampTextureSettings as StampTextureState
import theme.LocalPalette
import tools.LocalToolFeedback

/**
 * Subclasses supply findPreviousStart and findNextEnd, and every SegmentFinder override here is
 * built from those two, using -1 to mean no boundary.
 */
abstract class AppUtils : SegmentFinder {

    constructor(context: Context, bidResponse: String, bundle: Bundle?, bundle1: Bundle?)

    constructor()

    /**
     * Returns a previous start only when another start exists before it. If findPreviousStart(12)
     * is 10 and findPreviousStart(10) is 5, the result is 10. If findPreviousStart(3) is 0 and
     * findPreviousStart(0) is -1, the result is -1, so the first start in the text is never
     * returned.
     */
    override fun findStartBoundary(offset: Int): Int {
        val boundary = findPreviousStart(offset)
        if (boundary == -1) return -1
        if (findPreviousStart(boundary) == -1) return -1
        return boundary
    }

    /**
     * Mirrors findStartBoundary going forward: the next end is returned only when yet another end
     * follows it. If findNextEnd(4) is 8 and findNextEnd(8) is -1, the result is -1, so the last
     * end is never returned.
     */
    override fun findEndBoundary(offset: Int): Int {
        val boundary = findNextEnd(offset)
        if (boundary == -1) return -1
        if (findNextEnd(boundary) == -1) return -1
        return boundary
    }

    /**
     * Unlike the boundary methods, nextEnd and previousStart pass the raw lookup through without
     * checking for a further boundary.
     */
    override fun nextEnd(offset: Int): Int {
        return findNextEnd(offset)
    }

    override fun previousStart(offset: Int): Int {
        return findPreviousStart(offset)
    }

    /**
     * Implementations must return -1 when no boundary exists, because every caller above tests for
     * exactly that value.
     */
    abstract fun findPreviousStart(offset: Int): Int

    abstract fun findNextEnd(offset: Int): Int

    abstract val source: String

    companion object {
        /**
         * Filled on first use by circleIcon and getSettingsIcon, so each icon is built once per
         * process and reused after that.
         */
        @JvmField
        var circleIconCache: ImageVector? = null

        @JvmField
        var vectorIconCache: ImageVector? = null

        @JvmField
        var settingsIconCache: ImageVector? = null

        @Volatile
        @JvmField
        var volatileValue: Long = 0L

        /**
         * Key under which the environment is stored in the current thread's callbacks map; the
         * getter and setter must use the same key.
         */
        private val RASM_ENVIRONMENT = "rasm-env"

        /**
         * Creates a coroutine from a receiver block without starting it and without applying a
         * dispatcher. Nothing runs until resume is called on the returned continuation. Wrap it
         * with interceptContinuation first if it must run on its dispatcher.
         */
        @JvmStatic
        fun <R, T> createUninterceptedCoroutine(
            receiver: R,
            completion: Continuation<T>,
            block: suspend R.() -> T,
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * Resolves a color from the current theme and wraps it in a single-color list that applies
         * to every view state.
         */
        @JvmStatic
        fun getNormalTintList(context: Context): ColorStateList {
            // The !! throws a NullPointerException if the attribute lookup returns null, for
            // example when the theme does not define it.
            val iconColor = J1_2.e0(context.theme, R.attr.colorControlNormal)!!
            val normalTintList = ColorStateList.valueOf(iconColor)
            return normalTintList
        }

        @JvmStatic
        fun getPrimaryTintList(context: Context): ColorStateList {
            val primaryColor = J1_2.e0(context.theme, R.attr.colorPrimary)!!
            val primaryTintList = ColorStateList.valueOf(primaryColor)
            return primaryTintList
        }

        /**
         * Reads a varint length and then that many bytes, storing the ByteString in
         * holder.objectValue. Returns the position just past the field. Both size checks run
         * before any copy, so a negative or too-large length throws instead of reading out of
         * range.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readBytesField(pb: ByteArray, pos: Int, holder: DecoderRegisters): Int {
            val p = readVarint32(pb, pos, holder)
            val size = holder.intValue
            if (size < 0) throw InvalidProtocolBufferException.negativeSize()
            // The size is checked against the end of the whole array, not against a message limit.
            if (size > pb.size - p) throw InvalidProtocolBufferException.truncatedMessage()
            // An empty field reuses the shared empty ByteString instead of allocating a copy.
            if (size == 0) {
                holder.objectValue = ByteString.EMPTY
                return p
            }
            holder.objectValue = ByteString.copyFrom(pb, p, size)
            return p + size
        }

        /**
         * Assembles four bytes in little-endian order, masking each with 255 so a negative byte
         * does not sign-extend. Bytes 01 02 00 00 give 0x0201 = 513.
         */
        @JvmStatic
        fun readFixed32(pos: Int, bArr: ByteArray): Int {
            return bArr[pos].toInt() and 255 or (bArr[pos + 1].toInt() and 255 shl 8) or (bArr[pos + 2].toInt() and 255 shl 16) or (bArr[pos + 3].toInt() and 255 shl 24)
        }

        /**
         * 64-bit little-endian version of readFixed32. Each byte is widened to Long and masked
         * before shifting, so shifts of 32 and above keep their bits.
         */
        @JvmStatic
        fun readFixed64(pos: Int, bArr: ByteArray): Long {
            return (bArr[pos].toLong() and 255L) or ((bArr[pos + 1].toLong() and 255L) shl 8) or ((bArr[pos + 2].toLong() and 255L) shl 16) or ((bArr[pos + 3].toLong() and 255L) shl 24) or ((bArr[pos + 4].toLong() and 255L) shl 32) or ((bArr[pos + 5].toLong() and 255L) shl 40) or ((bArr[pos + 6].toLong() and 255L) shl 48) or ((bArr[pos + 7].toLong() and 255L) shl 56)
        }

        /**
         * Parses one or more consecutive length-delimited elements of the same field into target.
         * The caller has already consumed the first tag, so pos points at the first element's
         * length. Returns the position after the last element that was taken.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseRepeatedMessage(
            schema: Schema<Any>, tag: Int, buf: ByteArray, pos: Int, limit: Int,
            target: Internal.ProtobufList<Any>, holder: DecoderRegisters,
        ): Int {
            val firstValue = schema.newInstance()
            var p = parseLengthDelimitedMessage(firstValue, schema, buf, pos, limit, holder)
            // Each element is frozen before it is added; holder.objectValue ends up pointing at
            // the last element parsed.
            schema.makeImmutable(firstValue)
            holder.objectValue = firstValue
            target.add(firstValue)
            while (p < limit) {
                val q = readVarint32(buf, p, holder)
                // When the next tag belongs to another field, the loop stops and returns p, which
                // is still before that tag, so the caller reads the tag again.
                if (tag != holder.intValue) break
                val nextValue = schema.newInstance()
                p = parseLengthDelimitedMessage(nextValue, schema, buf, q, limit, holder)
                schema.makeImmutable(nextValue)
                holder.objectValue = nextValue
                target.add(nextValue)
            }
            return p
        }

        /**
         * Stores a field the schema does not know into unknownFields, keyed by the full tag, and
         * returns the position after its value. The low three bits of the tag pick how the value
         * is read: 0 varint, 1 eight bytes, 2 length-prefixed bytes, 3 a nested group, 5 four
         * bytes.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseUnknownField(
            tag: Int, buf: ByteArray, pos: Int, limit: Int, unknownFields: UnknownFieldSetLite,
            holder: DecoderRegisters,
        ): Int {
            // Field number zero (tag ushr 3) is never valid, whatever the wire type is.
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
            }
            var p: Int
            when (tag and 7) {
                0 -> {
                    // Varints are read as 64-bit values, so a field holding a large or negative
                    // number keeps all its bits.
                    p = readVarint64(buf, pos, holder)
                    unknownFields.storeField(tag, holder.longValue)
                }
                1 -> {
                    // Fixed-size values are read in place, and the position then moves past their
                    // 8 (or, below, 4) bytes.
                    unknownFields.storeField(tag, readFixed64(pos, buf))
                    p = pos + 8
                }
                2 -> {
                    // Same length checks as readBytesField: a negative length or one past the
                    // array end throws before copying.
                    p = readVarint32(buf, pos, holder)
                    val len = holder.intValue
                    if (len < 0) throw InvalidProtocolBufferException.negativeSize()
                    if (len > buf.size - p) throw InvalidProtocolBufferException.truncatedMessage()
                    if (len == 0) unknownFields.storeField(tag, ByteString.EMPTY) else unknownFields.storeField(
                        tag, ByteString.copyFrom(buf, p, len))
                    p += len
                }
                3 -> {
                    // The group's fields go into their own set, which is stored as one value under
                    // the start tag. For field 2, the start tag is 2 shl 3 or 3 = 19, and the
                    // closing tag is 20.
                    val sub = UnknownFieldSetLite.newInstance()
                    // Tag that closes this group: same field number, wire type END_GROUP.
                    val endTag = tag and 7.inv() or 4
                    // Each group level raises the shared depth counter, so deeply nested groups
                    // fail at 100 levels instead of overflowing the stack.
                    if (++holder.recursionDepth >= 100) {
                        throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    var p2 = pos
                    var t = 0
                    // Reads tags and recurses for each inner field until the closing tag shows up
                    // or the limit is reached.
                    while (p2 < limit) {
                        p2 = readVarint32(buf, p2, holder)
                        t = holder.intValue
                        if (t == endTag) break
                        p2 = parseUnknownField(t, buf, p2, limit, sub, holder)
                    }
                    // After the depth is restored, the group must have ended on its closing tag
                    // within the limit; otherwise parsing fails.
                    holder.recursionDepth--
                    if (p2 > limit || t != endTag) throw InvalidProtocolBufferException.parseFailure()
                    unknownFields.storeField(tag, sub)
                    p = p2
                }
                5 -> {
                    unknownFields.storeField(tag, readFixed32(pos, buf))
                    p = pos + 4
                }
                else -> throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
            }
            return p
        }

        /**
         * Decodes the rest of a varint whose first byte had its high bit set; pos points at the
         * second byte. Each later byte adds 7 bits until a byte with a clear high bit appears. For
         * 0xAC 0x02, firstByte 0xAC gives 44, and 2 shl 7 adds 256, so the value is 300 and two
         * bytes are consumed.
         */
        @JvmStatic
        fun readVarint32Slow(firstByte: Int, buf: ByteArray, pos: Int, holder: DecoderRegisters): Int {
            var p = pos
            var result = firstByte and 127
            val b1 = buf[p++]
            if (b1 >= 0) {
                holder.intValue = result or (b1.toInt() shl 7)
                return p
            }
            result = result or ((b1.toInt() and 127) shl 7)
            val b2 = buf[p++]
            if (b2 >= 0) {
                holder.intValue = result or (b2.toInt() shl 14)
                return p
            }
            result = result or ((b2.toInt() and 127) shl 14)
            val b3 = buf[p++]
            if (b3 >= 0) {
                holder.intValue = result or (b3.toInt() shl 21)
                return p
            }
            result = result or ((b3.toInt() and 127) shl 21)
            val b4 = buf[p++]
            if (b4 >= 0) {
                holder.intValue = result or (b4.toInt() shl 28)
                return p
            }
            // The fifth byte adds only its low 4 bits, because the rest shift past bit 31 of the
            // int.
            result = result or ((b4.toInt() and 127) shl 28)
            // Skip the remaining continuation bytes of an over-long varint.
            while (buf[p++] < 0) {
            }
            holder.intValue = result
            return p
        }

        /**
         * Single-byte varints (0 to 127) are decoded inline; longer ones go to readVarint32Slow.
         * The value goes to holder.intValue, and the new position is returned.
         */
        @JvmStatic
        fun readVarint32(buf: ByteArray, pos: Int, holder: DecoderRegisters): Int {
            val p = pos + 1
            val x = buf[pos]
            if (x >= 0) {
                holder.intValue = x.toInt()
                return p
            }
            return readVarint32Slow(x.toInt(), buf, p, holder)
        }

        /**
         * Reads repeated varint values of one field into an int list, with the same
         * stop-on-other-tag rule as parseRepeatedMessage. Each value goes through readVarint32, so
         * only its low 32 bits are kept.
         */
        @JvmStatic
        fun parseRepeatedVarints(
            tag: Int, buf: ByteArray, pos: Int, limit: Int, target: Internal.ProtobufList<*>,
            holder: DecoderRegisters,
        ): Int {
            // The target must be an IntArrayList; any other list type throws ClassCastException.
            val intList = target as IntArrayList
            var p = readVarint32(buf, pos, holder)
            intList.addInt(holder.intValue)
            while (p < limit) {
                val q = readVarint32(buf, p, holder)
                if (tag != holder.intValue) {
                    break
                }
                p = readVarint32(buf, q, holder)
                intList.addInt(holder.intValue)
            }
            return p
        }

        /**
         * Decodes a varint of up to 64 bits into holder.longValue. A first byte of 0 to 127
         * returns at once. Otherwise each byte adds 7 bits at a shift that grows by 7. Bytes 0x96
         * 0x01 give 22 or (1 shl 7) = 150.
         */
        @JvmStatic
        fun readVarint64(buf: ByteArray, pos: Int, holder: DecoderRegisters): Int {
            var p = pos + 1
            var x = buf[pos].toLong()
            if (x >= 0) {
                holder.longValue = x
                return p
            }

            // The second byte is handled before the loop so the loop can start at shift 14.
            val p2 = p
            p = p2 + 1
            val b = buf[p2].toLong()
            x = x and 0x7fL or (b and 0x7fL shl 7)
            var shift = 7
            var bb = b
            // The loop continues while the last byte read still has its high bit set, which makes
            // the Long negative.
            while (bb < 0) {
                bb = buf[p].toLong()
                shift += 7
                x = x or (bb and 0x7fL shl shift)
                p++
            }
            holder.longValue = x
            return p
        }

        /**
         * Searches each direct child's subtree in child order and returns the first match. The
         * view itself is never matched, and a view that is not a ViewGroup always gives null.
         */
        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val child = view.getChildAt(i).findViewById<View>(id)
                    if (child != null) {
                        return child
                    }
                }
            }
            return null
        }

        /**
         * Formats a nanosecond count as seconds, milliseconds or microseconds, rounded to the
         * nearest unit and right-aligned in 6 characters. The seconds unit carries a trailing
         * space so it is as wide as the two-letter units. For example, 999_499 gives "999 µs",
         * 999_500 gives "1 ms" because (999_500 + 500_000) / 1_000_000 = 1, and 1_500_000_000
         * gives "2 s ".
         */
        @JvmStatic
        fun formatDuration(duration: Long): String {
            return String.format(
                "%6s",
                when {
                    // For negative values, subtracting half a unit before the truncating division
                    // rounds away from zero: -1_500 becomes (-1_500 - 500) / 1_000 = -2 µs.
                    duration <= -999_500_000L -> "${(duration - 500_000_000) / 1_000_000_000} s "
                    duration <= -999_500L -> "${(duration - 500_000) / 1_000_000} ms"
                    duration <= 0L -> "${(duration - 500) / 1_000} \u00b5s"
                    // The thresholds sit at half a unit below 1000, so a value that would round up
                    // to 1000 in this unit moves to the next unit instead.
                    duration < 999_500L -> "${(duration + 500) / 1_000} \u00b5s"
                    duration < 999_500_000L -> "${(duration + 500_000) / 1_000_000} ms"
                    else -> "${(duration + 500_000_000) / 1_000_000_000} s "
                }
            )
        }

        /**
         * The path is built on first access and cached in circleIconCache; later reads return the
         * same ImageVector.
         */
        @JvmStatic
        val circleIcon: ImageVector
            get() {
                circleIconCache?.let { return it }
                val builder = ImageVector.Builder(
                    name = "Filled.Circle",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                )
                // Starts at the top point (12, 2) and runs through the left (2, 12), bottom (12,
                // 22) and right (22, 12) points back to the top. This gives a filled disc of
                // radius 10 centered in the 24-unit viewport.
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(12.0f, 2.0f))
                nodes.add(PathNode.CurveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f))
                nodes.add(PathNode.RelativeReflectiveCurveTo(4.47f, 10.0f, 10.0f, 10.0f))
                nodes.add(PathNode.RelativeReflectiveCurveTo(10.0f, -4.47f, 10.0f, -10.0f))
                nodes.add(PathNode.ReflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f))
                nodes.add(PathNode.Close)
                builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
                val icon = builder.build()
                circleIconCache = icon
                return icon
            }

        /**
         * Only works on an environment thread: the cast throws ClassCastException on any other
         * thread. Returns null when nothing has been stored for this thread.
         */
        @JvmStatic
        fun getRasmEnvironment(): RasmContext? {
            val t = Thread.currentThread() as GLThread
            return t.callbacks[RASM_ENVIRONMENT] as RasmContext?
        }

        /**
         * Built once and cached in settingsIconCache. The first closed subpath is the toothed
         * outer outline, and the second is a circle of radius 3.5 around (12.04, 12). Both are
         * filled with the NonZero rule.
         */
        @JvmStatic
        fun getSettingsIcon(): ImageVector {
            settingsIconCache?.let { return it }
            val builder = ImageVector.Builder(
                name = "Rounded.Settings",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            )
            val path = PathBuilder()
            path.moveTo(19.5f, 12.0f)
            path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f)
            path.lineToRelative(1.86f, -1.41f)
            path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f)
            path.lineToRelative(-1.87f, -3.23f)
            path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f)
            path.lineToRelative(-2.15f, 0.91f)
            path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f)
            path.lineToRelative(-0.29f, -2.31f)
            path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f)
            path.horizontalLineToRelative(-3.73f)
            path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f)
            path.lineTo(8.85f, 5.19f)
            path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f)
            path.lineTo(5.53f, 4.96f)
            path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f)
            path.lineTo(2.41f, 8.62f)
            path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f)
            path.lineToRelative(1.86f, 1.41f)
            path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f)
            path.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f)
            path.lineToRelative(-1.86f, 1.41f)
            path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f)
            path.lineToRelative(1.87f, 3.23f)
            path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f)
            path.lineToRelative(2.15f, -0.91f)
            path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f)
            path.lineToRelative(0.29f, 2.31f)
            path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f)
            path.horizontalLineToRelative(3.73f)
            path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f)
            path.lineToRelative(0.29f, -2.31f)
            path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f)
            path.lineToRelative(2.15f, 0.91f)
            path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f)
            path.lineToRelative(1.87f, -3.23f)
            path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f)
            path.lineToRelative(-1.86f, -1.41f)
            path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f)
            path.close()
            // Second subpath: it starts at the bottom of the inner circle, and each reflective
            // curve reuses the previous control point to trace the next quarter.
            path.moveTo(12.04f, 15.5f)
            path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f)
            path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f)
            path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f)
            path.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f)
            path.close()
            builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
            val icon = builder.build()
            settingsIconCache = icon
            return icon
        }

        /**
         * Wraps the continuation so that resuming it goes through the context's
         * ContinuationInterceptor, such as a dispatcher.
         */
        @JvmStatic
        fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
            return continuation.intercepted()
        }

        /**
         * Parses a group-encoded message into target, where tag is the one parseMessage treats as
         * the group terminator. Increments the shared depth counter around the call, and on
         * success leaves target in holder.objectValue.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseMessageField(
            target: Any, schema: Schema<Any>, buf: ByteArray, pos: Int, limit: Int,
            tag: Int, holder: DecoderRegisters,
        ): Int {
            val messageSchema = schema as MessageSchema<Any>
            if (++holder.recursionDepth >= 100) {
                throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            // Returns the position after the group as reported by the schema.
            val res = messageSchema.parseMessage(target, buf, pos, limit, tag, holder)
            holder.recursionDepth--
            holder.objectValue = target
            return res
        }

        /**
         * Merges one length-prefixed message into target and returns the position just after it.
         * The nested parse only sees bytes from p up to p + length, so it cannot read past its own
         * field.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseLengthDelimitedMessage(
            target: Any, schema: Schema<Any>, buf: ByteArray, pos: Int,
            limit: Int, holder: DecoderRegisters,
        ): Int {
            var p = pos + 1
            // A one-byte length (0 to 127) is read inline. A negative byte means more length bytes
            // follow, and those are decoded by readVarint32Slow.
            var length = buf[pos].toInt()
            if (length < 0) {
                p = readVarint32Slow(length, buf, p, holder)
                length = holder.intValue
            }
            // The length is checked against the caller's limit, not the array size, so an inner
            // message cannot extend beyond its enclosing message.
            if (length < 0 || length > limit - p) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (++holder.recursionDepth >= 100) {
                throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            // The depth counter goes back down only after mergeFrom returns.
            val end = p + length
            schema.mergeFrom(target, buf, p, end, holder)
            holder.recursionDepth--
            holder.objectValue = target
            return end
        }

        /**
         * Splits an HTTP response status line into protocol, three-digit code and optional reason
         * phrase. "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found". "ICY 200 OK" is
         * treated as HTTP_1_0 with code 200. Every malformed line throws ProtocolException with
         * the whole line in the message.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val protocol: Protocol
            val codeStart: Int

            when {
                statusLine.startsWith("HTTP/1.") -> {
                    // A minor version needs the space at index 8, so "HTTP/1.1200" is rejected
                    // here, before the version digit is checked.
                    if (statusLine.length < 9 || statusLine[8] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = when (statusLine[7]) {
                        '0' -> Protocol.HTTP_1_0
                        '1' -> Protocol.HTTP_1_1
                        else -> throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    codeStart = 9
                }

                // The ICY form has no version, so the code begins right after the four-character
                // prefix.
                statusLine.startsWith("ICY ") -> {
                    protocol = Protocol.HTTP_1_0
                    codeStart = 4
                }

                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Exactly three characters are needed for the code; "HTTP/1.1 20" fails here.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val code: Int
            // Integer.parseInt rejects non-digits such as "2x0" or a leading space; its
            // NumberFormatException becomes the same ProtocolException.
            try {
                val codeString = statusLine.substring(codeStart, codeStart + 3)
                code = Integer.parseInt(codeString)
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            var message = ""
            // A line that ends right after the code gets an empty message; anything after the code
            // must start with a space, which is then dropped.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }

            return StatusLine(protocol, code, message)
        }

        /**
         * Tells whether a Kotlin type is treated as an inline-class type here. Checks the type's
         * own class first and otherwise the upper bound of a type parameter, recursing until a
         * class or a non-parameter is reached.
         */
        @JvmStatic
        fun isInlineClassType(type: KotlinType): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            // Kotlin binds && tighter than ||, so this block runs when the descriptor is null, or
            // when the class is not an inline value class or is kotlin.Result and the type also
            // needs no multi-field flattening. The null test short-circuits before the cast.
            if (descriptor == null || (!InlineClassesUtilsKt.isValueClass(descriptor) || !InlineClassesUtilsKt.isInlineClass(descriptor) ||
                    DescriptorUtilsKt.getFqNameSafe(descriptor as ClassDescriptor) == StandardNames.RESULT_FQ_NAME) && !InlineClassesUtilsKt.needsMfvcFlattening(type)
            ) {
                // For a type parameter T : SomeInline, the result is the answer for T's
                // representative upper bound; other declarations give false.
                val typeParameter = type.constructor.declarationDescriptor as? TypeParameterDescriptor
                if (typeParameter == null || !isInlineClassType(TypeUtilsKt.getRepresentativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        /**
         * Stores or clears this thread's environment. Like the getter, it must run on an
         * environment thread.
         */
        @JvmStatic
        fun setRasmEnvironment(value: RasmEnvironment?) {
            val t = Thread.currentThread() as GLThread
            val map = t.callbacks
            // Allows only two transitions: storing a non-null value into an empty slot, or
            // clearing a filled slot with null. Replacing one environment with another, or
            // clearing an empty slot, fails require with IllegalArgumentException.
            require(map[RASM_ENVIRONMENT] == null != (value == null))
            map[RASM_ENVIRONMENT] = value
        }

        /**
         * Builds "InternalName.localName" for a member of the given class, using JVM internal
         * names with slashes.
         */
        @JvmStatic
        fun getQualifiedInternalName(classDescriptor: ClassDescriptor, localName: String): String {
            val fqNameUnsafe = DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe()
            // Kotlin built-ins that have a Java counterpart are mapped to the Java class; all
            // other classes get their internal name computed from the descriptor.
            val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqNameUnsafe)
            val internalName = if (classId != null) {
                JvmClassName.internalNameByClassId(classId)
            } else {
                DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
            }
            // For a class whose internal name is "a/B" and a localName of "c", this returns
            // "a/B.c".
            return "$internalName.$localName"
        }

        /**
         * Lays out one row: an editable hex field for the current color, a swatch comparing the
         * previous and current color, and a button that calls onPagePinned. Edits in the hex field
         * reach the caller only through onColorChange.
         */
        @Composable
        @JvmStatic
        fun PinnedColorPanel(
            previousColor: Color,
            currentColor: Color,
            currentPage: ColorPickerPage,
            pinnedPage: ColorPickerPage,
            showRgbaForHexCodes: Boolean,
            onPagePinned: () -> Unit,
            onColorChange: (Color) -> Unit,
            onEyeDropperClick: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(8.dp))
                ColorHexRow(
                    colorULong = currentColor,
                    showRgba = showRgbaForHexCodes,
                    onChange = onColorChange,
                )
                Spacer(Modifier.width(16.dp))
                // The swatch takes all the width the fixed-size items leave over.
                ColorSwatch(
                    previousColor = previousColor,
                    colorULong = currentColor,
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(8.dp))
                MaterialIconButton(onClick = onPagePinned) {
                    PinnedPageIcon(currentPage, pinnedPage)
                }
            }
        }

        /**
         * Describes the whole field content to an input method: the full text from offset 0, plus
         * the selection.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that the full text is being
            // reported, not a changed range.
            extractedText.partialStartOffset = -1
            val selection = value.selection
            // Using min and max orders a backwards selection, so selectionStart is never greater
            // than selectionEnd.
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            // The single-line flag is set only when the text contains no newline, including when
            // the text is empty.
            extractedText.flags = if ('\n' !in value.annotatedString.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        /**
         * Shows an editable hex string for colorULong. The text is local state, so typing does not
         * have to yield a valid color at every keystroke.
         */
        @Composable
        @JvmStatic
        fun ColorHexRow(
            colorULong: Color,
            showRgba: Boolean,
            onChange: (Color) -> Unit,
        ) {
            // Keyed on the color, so a new color from outside replaces whatever the user had
            // typed. The showRgba flag is not a key, so toggling it alone leaves the text
            // unchanged.
            val hexText = remember(colorULong) { mutableStateOf(formatHexColor(colorULong, showRgba)) }
            val density = LocalDensity.current.density
            // Ignore the system font scale for the hex field.
            CompositionLocalProvider(LocalDensity provides Density(density, 1.0f)) {
                // The typed text is always kept, but onChange runs only when parseHexColor accepts
                // it. Partial input such as "#FF0" updates the field without changing the color.
                TextField(
                    value = hexText.value,
                    onValueChange = { inputText ->
                        hexText.value = inputText
                        parseHexColor(inputText)?.let(onChange)
                    },
                    singleLine = true,
                )
            }
        }

        /**
         * Writes the color as uppercase hex with alpha first. Opaque red gives "#FFFF0000" with
         * alpha and "#FF0000" without, because the mask drops the alpha byte.
         */
        @JvmStatic
        fun formatHexColor(color: Color, showAlpha: Boolean): String = if (showAlpha) {
            "#" + String.format("%08X", color.toArgb())
        } else {
            "#" + String.format("%06X", color.toArgb() and 0xFFFFFF)
        }

        /**
         * Splits the value into its high and low 32-bit halves and packs them again with packInts,
         * which gives back the same Long.
         */
        @JvmStatic
        fun repackLong(value: Long): Long {
            return packInts((value shr 32).toInt(), (value and 0xFFFFFFFFL).toInt())
        }

        /**
         * Turns the vector into a remembered painter and uses the same button path as
         * painter-based icons.
         */
        @Composable
        @JvmStatic
        fun IconButton(
            icon: ImageVector,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            selected: Boolean = false,
            enabled: Boolean = true,
        ) {
            IconPainterButton(
                iconPainter = rememberVectorPainter(icon),
                onClick = onClick,
                modifier = modifier,
                selected = selected,
                enabled = enabled,
            )
        }

        /**
         * Starts the block at once on the current thread without a dispatcher. Returns its result
         * if it finishes without suspending, or COROUTINE_SUSPENDED, in which case completion
         * receives the result later.
         */
        @JvmStatic
        fun <R, T> startUninterceptedOrReturn(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>,
        ): Any? {
            return block.startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        /**
         * Turns an entity tree into measurement values. A null entity gives UNDEFINED, and a
         * missing string, number or boolean gives an empty string or a null-valued number or
         * boolean.
         */
        @JvmStatic
        fun convertToMeasurementValue(entity: MeasurementEntity?): MeasurementValue {
            if (entity == null) return MeasurementValue.UNDEFINED

            // The entity type is shifted down by one before matching, so types 2 to 5 map to cases
            // 1 to 4. Type 1 and all other values throw IllegalArgumentException.
            return when (entity.getType() - 1) {
                1 -> if (entity.hasString()) {
                    StringValue(entity.getString())
                } else MeasurementValue.EMPTY_STRING

                2 -> if (entity.hasNumber()) {
                    NumberValue(entity.getNumber())
                } else NumberValue(null)

                3 -> if (entity.hasBoolean()) {
                    BooleanValue(entity.getBoolean())
                } else BooleanValue(null)

                // Statement entities keep their name and convert each parameter recursively, in
                // list order.
                4 -> {
                    val valueList = entity.getParamsList()
                    val rawList: ArrayList<MeasurementValue> = ArrayList()

                    for (item in valueList) {
                        rawList.add(convertToMeasurementValue(item))
                    }

                    StatementValue(
                        entity.getName(),
                        rawList
                    )
                }

                else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }

        /**
         * Same button behavior as IconButton, but the icon comes from a drawable resource, and
         * selected has no default.
         */
        @Composable
        @JvmStatic
        fun MagnetButton(
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            selected: Boolean,
            enabled: Boolean = true,
        ) {
            IconPainterButton(
                iconPainter = painterResource(R.drawable.ic_magnet),
                onClick = onClick,
                modifier = modifier,
                selected = selected,
                enabled = enabled,
            )
        }

        /**
         * Converts plain Kotlin values into measurement values. Int and Long become doubles, so a
         * Long above 2^53 can lose precision. Any other type, such as Float or a Set, throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun toMeasurementValue(value: Any?): MeasurementValue {
            if (value == null) {
                return MeasurementValue.NULL
            }
            if (value is String) {
                return StringValue(value)
            }
            if (value is Double) {
                return NumberValue(value)
            }
            if (value is Long) {
                return NumberValue(value.toDouble())
            }
            if (value is Int) {
                return NumberValue(value.toDouble())
            }
            if (value is Boolean) {
                return BooleanValue(value)
            }
            // Map keys are stringified, and entries with a null key are dropped. Their values are
            // still converted first, so an unsupported value under a null key still throws.
            if (value is Map<*, *>) {
                val mapValue = MapValue()
                for (key in value.keys) {
                    val converted = toMeasurementValue(value[key])
                    if (key != null) {
                        val name = if (key is String) key else key.toString()
                        mapValue.put(name, converted)
                    }
                }
                return mapValue
            } else {
                // Anything that is not a Map must be a List at this point.
                if (value !is List<*>) {
                    throw IllegalArgumentException("Invalid value type")
                }
                val listValue = ListValue()
                for (item in value) {
                    val converted = toMeasurementValue(item)
                    // Each element is written at the current length, which appends it and keeps
                    // the original order.
                    listValue.set(listValue.length(), converted)
                }
                return listValue
            }
        }

        /**
         * Shared body of IconButton and MagnetButton. It reads the tool-feedback setting during
         * composition and passes it, along with onClick, to handleToolClick when the button is
         * tapped.
         */
        @Composable
        @JvmStatic
        fun IconPainterButton(
            iconPainter: Painter,
            onClick: () -> Unit,
            modifier: Modifier,
            selected: Boolean,
            enabled: Boolean,
        ) {
            val feedbackEnabled = LocalToolFeedback.current
            MaterialIconButton(
                onClick = { handleToolClick(onClick, feedbackEnabled) },
                modifier = modifier,
                enabled = enabled,
            ) {
                ToolIcon(iconPainter, selected, enabled)
            }
        }

        /**
         * Places high in the upper 32 bits and the raw bits of low in the lower 32. Masking low
         * stops sign extension: packInts(1, -1) = 0x00000001FFFFFFFF, not -1.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long =
            high.toLong() shl 32 or (low.toLong() and 0xFFFFFFFFL)

        /**
         * Creates one lifecycle effect scope per lifecycle owner and hands it to ContentWithState.
         * By default the owner is the composition's current one.
         */
        @Composable
        @JvmStatic
        fun ProvideViewModelContent(
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            content: (LifecycleEffectScope) -> Any?,
        ) {
            // Keyed on the owner, so a new owner gets a new scope and the old one is not reused.
            val scope = remember(Unit, lifecycleOwner) { LifecycleEffectScope(lifecycleOwner.lifecycle) }
            ContentWithState(lifecycleOwner, scope, content)
        }

        /**
         * Runs content once each time this enters composition, and again only when the owner or
         * scope changes.
         */
        @Composable
        @JvmStatic
        fun ContentWithState(
            lifecycleOwner: LifecycleOwner,
            scope: LifecycleEffectScope,
            content: (LifecycleEffectScope) -> Any?,
        ) {
            // The value content returns is ignored, and nothing is cleaned up on dispose.
            DisposableEffect(lifecycleOwner, scope) {
                content(scope)
                onDispose { }
            }
        }

        /**
         * Shows the product's one-time price inside one of two strings, picked by freeAccess.
         */
        @Composable
        @JvmStatic
        fun PriceText(
            product: Product,
            freeAccess: Boolean,
        ) {
            // A product with no one-time purchase offer makes this !! throw.
            val formattedPrice = product.productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
            val text = stringResource(
                if (freeAccess) R.string.remove_ads_price_forever else R.string.premium_access_price_for_lifetime_access,
                formattedPrice,
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        /**
         * Builds the premium dialog body. The stored flag switches the title, the body text and
         * the benefit list between two texts. The price line shows the last product in features,
         * while the button passes the remembered product to onCTA. An empty features list throws
         * when first() is called.
         */
        @Composable
        @JvmStatic
        fun PremiumDialogContent(
            modifier: Modifier,
            features: ArrayList<Product>,
            onDismiss: () -> Unit,
            onCTA: (Product) -> Unit,
        ) {
            // Reads the flag, which is true when the preference has never been set.
            val hasFreeAccessOffer = AppPrefs.prefs.getBoolean("free_access_to_all_features_oct_2026", true)
            // Remembered once, so later changes to features do not change the product passed to
            // onCTA.
            val selectedProduct = remember { mutableStateOf(features.first()) }
            Column(modifier = modifier) {
                IconButton(
                    icon = closeIcon,
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                )
                Icon(
                    imageVector = premiumIcon,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(48.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(
                        if (hasFreeAccessOffer) R.string.title_remove_ads_dialog else R.string.title_premium_access_dialog
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(
                        if (hasFreeAccessOffer) R.string.body_text_remove_ads_dialog else R.string.body_text_premium_access_dialog
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(24.dp))
                // The brushes benefit row is shown only when the flag is off.
                if (!hasFreeAccessOffer) {
                    BenefitRow(brushIcon, stringResource(R.string.premium_benefit_premium_brushes))
                    Spacer(Modifier.height(4.dp))
                }
                BenefitRow(adFreeIcon, stringResource(R.string.premium_benefit_ad_free))
                Spacer(Modifier.height(4.dp))
                BenefitRow(payOnceIcon, stringResource(R.string.premium_benefit_pay_once))
                Spacer(Modifier.height(24.dp))
                // The weighted spacer takes any free height, which pushes the price and the button
                // toward the bottom.
                Spacer(Modifier.weight(1f))
                PriceText(features.last(), hasFreeAccessOffer)
                // Clicking passes the currently selected product, not the one the price text
                // shows.
                Button(
                    onClick = { onCTA(selectedProduct.value) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                ) {
                    PremiumButtonLabel(hasFreeAccessOffer)
                }
            }
        }

        /**
         * Shows the dialog content in a platform dialog. A back press or an outside tap calls
         * onDismiss.
         */
        @Composable
        @JvmStatic
        fun PremiumDialog(
            onDismiss: () -> Unit,
            onCTA: (Product) -> Unit,
            features: ArrayList<Product>,
        ) {
            Dialog(onDismissRequest = onDismiss) {
                PremiumDialogLayout(
                    onDismiss = onDismiss,
                    onCTA = onCTA,
                    features = features,
                )
            }
        }

        /**
         * Fills the dialog window, pads it by 24 dp, and makes the content scroll vertically.
         */
        @Composable
        @JvmStatic
        fun PremiumDialogLayout(
            onDismiss: () -> Unit,
            onCTA: (Product) -> Unit,
            features: ArrayList<Product>,
        ) {
            PremiumDialogContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp)
                    .verticalScroll(rememberScrollState()),
                features = features,
                onDismiss = onDismiss,
                onCTA = onCTA,
            )
        }

        /**
         * One benefit line: a 24 dp icon tinted with the primary color, followed by bold text.
         */
        @Composable
        @JvmStatic
        fun BenefitRow(
            icon: ImageVector,
            s: String,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = s,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        /**
         * Splits a rounded 36 dp box into equal halves, with the previous color on the left and
         * the current color on the right.
         */
        @Composable
        @JvmStatic
        fun ColorSwatch(
            previousColor: Color,
            colorULong: Color,
            modifier: Modifier,
        ) {
            Box(
                modifier = modifier
                    .height(36.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, LocalPalette.current.outline, RoundedCornerShape(12.dp)),
            ) {
                // The checkerboard is drawn first so transparent colors show it through both
                // halves.
                CheckerboardBackground(Modifier.fillMaxSize())
                Row(modifier = Modifier.fillMaxSize()) {
                    Spacer(Modifier.weight(1f).fillMaxHeight().background(previousColor, RectangleShape))
                    Spacer(Modifier.weight(1f).fillMaxHeight().background(colorULong, RectangleShape))
                }
            }
        }

        /**
         * Scrollable settings column: a header with a close action, the texture selector, the
         * current texture name, and seven option sections for indices 0 to 6 of the state.
         */
        @Composable
        @JvmStatic
        fun StampTexturePanel(
            state: StampTextureState,
            modifier: Modifier,
            onClose: () -> Unit,
            onSelectTexture: () -> Unit,
        ) {
            Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(24.dp)) {
                PanelHeader(stringResource(R.string.stamp_texture), onClose, null)
                Spacer(Modifier.height(16.dp))
                // onSelectTexture is forwarded to the selector and not called here.
                SettingsSection(null, 0.0f) { StampTextureSelector(state, onSelectTexture) }
                Text(text = state.textureName.toString())
                Spacer(Modifier.height(16.dp))
                // Each option gets its own section with the same spacing; only the index argument
                // differs.
                SettingsSection(null, 0.0f) { StampTextureOption(state, 0) }
                Spacer(Modifier.height(16.dp))
                SettingsSection(null, 0.0f) { StampTextureOption(state, 1) }
                Spacer(Modifier.height(16.dp))
                SettingsSection(null, 0.0f) { StampTextureOption(state, 2) }
                Spacer(Modifier.height(16.dp))
                SettingsSection(null, 0.0f) { StampTextureOption(state, 3) }
                Spacer(Modifier.height(16.dp))
                SettingsSection(null, 0.0f) { StampTextureOption(state, 4) }
                Spacer(Modifier.height(16.dp))
                SettingsSection(null, 0.0f) { StampTextureOption(state, 5) }
                Spacer(Modifier.height(16.dp))
                SettingsSection(null, 0.0f) { StampTextureOption(state, 6) }
                Spacer(Modifier.height(16.dp))
            }
        }

        /**
         * Logs at FINE level as queue name, message left-aligned and padded to 22 characters, then
         * task name, so the task names line up across lines.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE")
        fun logMessage(task: Task, queue: TaskQueue, message: String) {
            TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        /**
         * Accepts 6 or 8 hex digits with an optional leading '#', in either case. Six digits get
         * an opaque alpha added: "#FF0000" becomes 0xFFFF0000. Any other length, or any non-hex
         * character, gives null.
         */
        @JvmStatic
        fun parseHexColor(text: String): Color? {
            var hex = text
            if (hex.startsWith('#')) {
                hex = hex.substring(1)
            }
            // Eight digits are read as alpha first, in the same order that formatHexColor writes.
            val argb = when (hex.length) {
                6 -> "FF$hex".toLongOrNull(16)
                8 -> hex.toLongOrNull(16)
                else -> null
            }
            if (argb != null) {
                return Color(argb)
            }
            return null
        }

        /**
         * Appends one element, using transform when it is given. Otherwise a CharSequence or null
         * is appended directly, a Char as a single character, and anything else through toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> appendable.append(transform(element))
                // A null element reaches Appendable.append as a null CharSequence, which appends
                // the text "null".
                element == null || element is CharSequence -> appendable.append(element as CharSequence?)
                element is Char -> appendable.append(element)
                else -> appendable.append(element.toString())
            }
        }

        /**
         * Despite its name, returns the average position of the pointers that were pressed in both
         * this event and the previous one. With delta true it averages current positions,
         * otherwise previous ones. Pointers at (0, 0) and (10, 0) give (5, 0).
         */
        @JvmStatic
        fun sumOfValidOffsets(offsets: PointerEvent, delta: Boolean): Offset {
            val changes = offsets.changes
            var offset = Offset.Zero
            var validOffsets = 0
            for (i in 0 until changes.size) {
                val change = changes[i]
                // A pointer that just went down or just went up is left out, so the current and
                // previous averages cover the same pointers.
                if (change.pressed && change.previousPressed) {
                    offset += if (delta) change.position else change.previousPosition
                    validOffsets += 1
                }
            }
            // With no pointer held across both events, the result is Unspecified, not a division
            // by zero.
            if (validOffsets == 0) {
                return Offset.Unspecified
            }
            return offset / validOffsets.toFloat()
        }

        /**
         * Mean distance of the held pointers from their centroid, a spread measure usable for
         * pinch scaling. Pointers at (0, 0) and (10, 0) are each 5 from (5, 0), so the result is
         * 5.
         */
        @JvmStatic
        fun averageDistance(offsets: PointerEvent, delta: Boolean): Float {
            val centroid = sumOfValidOffsets(offsets, delta)
            if (centroid == Offset.Unspecified) return 0.0f
            val changes = offsets.changes
            var sum = 0.0f
            var validOffsets = 0
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (change.pressed && change.previousPressed) {
                    sum += ((if (delta) change.position else change.previousPosition) - centroid).getDistance()
                    validOffsets += 1
                }
            }
            // The count here cannot be zero, because the centroid was specified and this loop uses
            // the same filter.
            return sum / validOffsets
        }

        /**
         * Movement of the held pointers' centroid between the previous and current event. If the
         * centroid moved from (5, 0) to (7, 3), the result is (2, 3). Returns Zero when no pointer
         * was held across both events.
         */
        @JvmStatic
        fun getOffsetDelta(offsets: PointerEvent): Offset {
            val start = sumOfValidOffsets(offsets, true)
            if (start == Offset.Unspecified) {
                return Offset.Zero
            }
            return start - sumOfValidOffsets(offsets, false)
        }
    }
}
