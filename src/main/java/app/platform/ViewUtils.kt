/*
 * Supplies Android text and view helpers, Compose screens for choosing a drawing size and editing
 * the text tool, and small range, path and geometry utilities. Almost everything sits in the
 * companion; the only instance methods are three open transition helpers. The size picker composes
 * presets, saved sizes (which can be swiped away) and a custom-size entry. Every size row is drawn
 * by SizeRow and SizePreview and reports its size through onSizeSelect. The text panel observes
 * TextToolUiData, sends each change to the EnvironmentHandler and then calls syncPanel. Text
 * ranges travel as one Long built by packRange, and companion flags make a failed hidden-API or
 * reflection lookup happen only once.
 */
package app.platform

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.currentComposer
import app.callbacks.TextEditingSupport
import app.drawing.RenderThreadHelpers
import app.drawing.controls.ToolSettingCallback
import app.ui.editor.LogActionLambda
import app.editor.actions.ToggleSettingAction
import uistate.MutableValue
import app.ui.editor.EditTextCallback
import app.ui.editor.SelectionResetHandler
import drawing.environment.BaseEnvironment
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.AddBox
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FormatAlignCenter
import androidx.compose.material.icons.rounded.FormatBold
import androidx.compose.material.icons.rounded.FormatItalic
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import checks.Requirements
import com.dalnono.sketchbook.R
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import kotlin.math.abs
import app.geometry.Segment
import geometry.ImageTarget as FloatPoint
import gridmodel.GridLine as Line
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import pathdata.PathNode
import com.dalnono.rasm.model.Font
import text.Api28Impl
import text.CallbackWrapper
import text.MetricsParams
import drawing.environment.EnvironmentHandler
import altezo.rasmio.RasmIOConfig as AppContext
import app.sketchbook.ui.CanvasSize as DrawingSize
import sizes.SavedSizes
import sizes.ScreenSize
import texttool.TextToolUiData
import transition.ViewApi29
import ui.OptionCard
import ui.ToolbarContainer
import ui.tappable

/**
 * Abstract only in its declaration: every instance method has a body and is open, so a subclass
 * can change the transition route. All other helpers are companion members and need no instance.
 */
abstract class ViewUtils {
    /**
     * Companion members act as statics. Its mutable fields are shared by every instance and every
     * caller, with no locking.
     */
    companion object {
        /**
         * Starts true. The first NoSuchMethodError from either getTransitionAlpha or
         * setTransitionAlpha clears it, and from then on both use View.alpha.
         */
        var tryHiddenTransitionAlpha: Boolean = true
        /**
         * The reflected View field that setTransitionVisibility writes; it stays null when the
         * lookup fails.
         */
        var viewFlagsField: Field? = null
        /**
         * Set after the first lookup whether or not it found the field, so a missing field is
         * searched for once rather than on every call.
         */
        var viewFlagsFieldFetched: Boolean = false
        // The trash menu's delete-forever icon, built on first use (app.drawings.ui.TrashMenuLambda).
        @JvmField
        var deleteForeverIcon: app.path.ImageVector? = null
        var secondIconCache: ImageVector? = null
        var thirdIconCache: ImageVector? = null
        var cachedText: String? = null

        /**
         * Clamps both ends of a packed range into 0..length and keeps the packed form. Example:
         * length 5 and packRange(2, 9) unpack to start 2 and end 9; the end is clamped to 5, so
         * packRange(2, 5) is returned. A range already inside comes back as the same Long. The
         * ends are clamped separately, so the start can still exceed the end.
         */
        fun constrainRange(length: Int, range: Long): Long {
            // The high 32 bits hold the start and the low 32 bits hold the end, matching
            // packRange.
            val start = (range shr 32).toInt()
            val clampedStart = start.coerceIn(0, length)
            val end = (0xffffffffL and range).toInt()
            val clampedEnd = end.coerceIn(0, length)
            if (clampedStart == start && clampedEnd == end) {
                return range
            }
            // Clamping to 0 rules out the negative values that packRange would reject.
            return packRange(clampedStart, clampedEnd)
        }

        /**
         * Creates state in which every write counts as a change. Because of neverEqualPolicy,
         * assigning Unit again still notifies readers, so any composition that read the value
         * recomposes.
         */
        fun createInvalidationState(): MutableState<Unit> {
            return mutableStateOf(Unit, neverEqualPolicy())
        }

        /**
         * Returns a new array of exactly size elements, copying the first min(size, source.size)
         * values and leaving the rest as 0f. Example: size 2 from [1, 2, 3] gives [1, 2], and size
         * 4 gives [1, 2, 3, 0]. A negative size throws IllegalArgumentException. parsePathData
         * uses it to trim its oversized scratch array to the count of numbers it parsed.
         */
        fun copyOfFloats(size: Int, source: FloatArray): FloatArray {
            if (size < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = min(size, length)
            val result = FloatArray(size)
            System.arraycopy(source, 0, result, 0, count)
            return result
        }

        /**
         * Splits SVG-style path data into one PathNode per command letter, each with its numeric
         * arguments. Any ASCII letter except e and E starts a new command, and the trimmed text up
         * to the next letter belongs to it. Example: "M1,2L3-4z" yields M [1, 2], L [3, -4] and z
         * []. An empty string gives an empty array, and a malformed number throws
         * RuntimeException.
         */
        fun parsePathData(pathData: String): Array<PathNode> {
            val nodes = ArrayList<PathNode>()
            // start marks the current command's letter; end scans ahead for the next one.
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Advance to the next command letter; 'e' and 'E' belong to exponents.
                while (end < pathData.length) {
                    val next = pathData[end]
                    // (next - 'Z') * (next - 'A') <= 0 holds exactly when next lies between 'A'
                    // and 'Z' inclusive. The second product does the same for lower case.
                    if (((next - 'Z') * (next - 'A') <= 0 || (next - 'z') * (next - 'a') <= 0) &&
                        next != 'e' && next != 'E'
                    ) {
                        break
                    }
                    end++
                }
                // Whitespace around the command is trimmed, so a blank run produces no node.
                val command = pathData.substring(start, end).trim()
                if (command.isNotEmpty()) {
                    val values: FloatArray
                    // z and Z close the path and take no numbers, so their text is not parsed.
                    if (command[0] != 'z' && command[0] != 'Z') {
                        try {
                            // A command of n characters holds fewer than n numbers, so this
                            // scratch array cannot overflow. copyOfFloats trims it below.
                            val results = FloatArray(command.length)
                            val length = command.length
                            var count = 0
                            // Number parsing starts after the command letter at index 0.
                            var startPosition = 1
                            while (startPosition < length) {
                                // isPrevExponent records that the last character was e or E, so a
                                // following minus belongs to the exponent, as in 1e-5.
                                var isPrevExponent = false
                                var seenDot = false
                                var foundSeparator = false
                                var endWithNegOrDot = false
                                var current = startPosition
                                while (current < command.length) {
                                    val ch = command[current]
                                    // A space ends the current number.
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            when (ch) {
                                                ',' -> {
                                                    isPrevExponent = false
                                                    // A comma also ends the number, and the comma itself
                                                    // is stepped over.
                                                    foundSeparator = true
                                                }
                                                '-' -> {
                                                    // A minus that is neither first nor after an
                                                    // exponent starts the next number: in 3-4 the 3
                                                    // ends, and the minus is kept for -4.
                                                    if (current != startPosition && !isPrevExponent) {
                                                        isPrevExponent = false
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    } else {
                                                        isPrevExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // The first dot is a decimal point. A second dot
                                                    // starts a new number, so 0.5.5 reads as 0.5 and .5.
                                                    if (!seenDot) {
                                                        isPrevExponent = false
                                                        seenDot = true
                                                    } else {
                                                        isPrevExponent = false
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    }
                                                }
                                                else -> isPrevExponent = false
                                            }
                                        } else {
                                            isPrevExponent = true
                                        }
                                    } else {
                                        isPrevExponent = false
                                        foundSeparator = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    current++
                                }
                                // Two separators in a row leave an empty span, which is skipped
                                // rather than parsed.
                                if (startPosition < current) {
                                    results[count] = command.substring(startPosition, current).toFloat()
                                    count++
                                }
                                // When the separator is a minus or a dot it belongs to the next
                                // number, so scanning resumes on it. A comma or space is stepped
                                // over instead.
                                startPosition = if (endWithNegOrDot) current else current + 1
                            }
                            values = copyOfFloats(count, results)
                        } catch (e: NumberFormatException) {
                            // The NumberFormatException is wrapped together with the command text,
                            // so the error shows which command failed.
                            throw RuntimeException("error in parsing \"" + command + "\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    nodes.add(PathNode(command[0], values))
                }
                // The next command begins at the letter just found. end moves one past it so the
                // inner scan does not stop on that same letter.
                start = end
                end++
            }
            // The loop ends before reading a final command that is a single letter, such as a
            // trailing z. Here start sits on that letter and end is one past it, so it is added
            // with no numbers. A one-character string becomes a single node the same way.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(PathNode(pathData[start], FloatArray(0)))
            }
            return nodes.toTypedArray()
        }

        /**
         * Shifts a 16-byte block left by one bit as one big-endian 128-bit value. When the top bit
         * of the first byte was set, it then XORs 0x87 into the last byte. Any other size throws
         * IllegalArgumentException. The input is left untouched and a new array is returned.
         */
        fun shiftBlockLeft(block: ByteArray): ByteArray {
            if (block.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte is shifted left and masked to 8 bits.
                val shifted = (block[i].toInt() shl 1 and 0xfe).toByte()
                result[i] = shifted
                if (i < 15) {
                    // Carry: the top bit of the next byte becomes this byte's lowest bit. Example:
                    // 0x01 followed by 0x80 turns the first byte into 0x03.
                    result[i] = ((block[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
                }
            }
            val last = result[15]
            // block[0] is a signed byte, so shr 7 gives -1 when its top bit is set and 0
            // otherwise. Masking with 0x87 then leaves 0x87 or 0, so the last byte changes only in
            // the first case.
            result[15] = ((block[0].toInt() shr 7 and 0x87) xor last.toInt()).toByte()
            return result
        }

        /**
         * Builds a new array in which each node goes through PathNode's copy constructor, so the
         * result shares no slots with the input.
         */
        fun deepCopyNodes(nodes: Array<PathNode>): Array<PathNode> {
            return Array(nodes.size) { i -> PathNode(nodes[i]) }
        }

        /**
         * Converts dp to pixels with unit 1, TypedValue's dip unit, using the system display
         * metrics rather than a context's resources. Example: at density 2.5, 16f becomes 40f.
         */
        fun dpToPx(value: Float): Float {
            return TypedValue.applyDimension(1, value, Resources.getSystem().displayMetrics)
        }

        /**
         * Rounds the pixel value to the nearest Int. Example: 3 dp at density 2.625 is 7.875 px,
         * which rounds to 8.
         */
        @JvmStatic
        fun dpToRoundedPx(value: Int): Int {
            return dpToPx(value.toFloat()).roundToInt()
        }

        /**
         * Builds the parameters needed to measure text the way this view lays it out. API 28 and
         * later take them from the view through Api28Impl. Earlier versions assemble them from a
         * copy of the paint, the break strategy, the hyphenation frequency and a direction
         * heuristic chosen below.
         */
        fun textMetricsParams(textView: AppCompatTextView): MetricsParams {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return MetricsParams(Api28Impl.textMetricsParams(textView))
            }
            // A copy of the paint, so later changes to the view's paint do not alter the returned
            // parameters.
            val paint = TextPaint(textView.paint)
            // The default when no rule below replaces it, including text direction 6 (first strong
            // LTR).
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password text is always measured left to right.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else {
                var isRtl = true
                if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                    val directionality = Character.getDirectionality(
                        Api28Impl.digitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))[0]
                            .codePointAt(0)
                    )
                    heuristic = if (directionality.toInt() != 1 && directionality.toInt() != 2) {
                        TextDirectionHeuristics.LTR
                    } else {
                        TextDirectionHeuristics.RTL
                    }
                } else {
                    // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL. Only that value keeps isRtl
                    // true for the default case.
                    if (textView.layoutDirection != 1) {
                        isRtl = false
                    }
                    // These are View's TEXT_DIRECTION_ constants: 2 any-RTL, 3 LTR, 4 RTL, 5
                    // locale, 6 first strong LTR, 7 first strong RTL. Any other value follows the
                    // layout direction through the first-strong heuristics.
                    when (textView.textDirection) {
                        2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                        3 -> heuristic = TextDirectionHeuristics.LTR
                        4 -> heuristic = TextDirectionHeuristics.RTL
                        5 -> heuristic = TextDirectionHeuristics.LOCALE
                        6 -> {
                        }
                        7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (isRtl) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        }
                    }
                }
            }
            return MetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        // Point on the line at x, moved along the line to stay within the rect's top and bottom.
        fun pointWithinRect(line: Line, x: Float, rect: RectF): FloatPoint {
            var pointX = x
            val slope = line.slope
            // The line's y at x is anchor.y + (x - anchor.x) * slope.
            val offset = (x - line.anchor.x) * slope
            var pointY = line.anchor.y + offset
            val top = rect.top
            // Above the top edge, the line is solved for y = top instead, which gives x = anchor.x
            // + (top - anchor.y) / slope.
            if (pointY < top) {
                val inverse = 1 / line.slope
                val distance = (top - line.anchor.y) * inverse
                pointX = line.anchor.x + distance
                pointY = top
            } else {
                val bottom = rect.bottom
                // The same applies at the bottom. Example: anchor (0, 0), slope 2 and x 10 give y
                // 20; with bottom 10 the point becomes x 5, y 10.
                if (pointY >= bottom) {
                    val inverse = 1 / line.slope
                    val distance = (bottom - line.anchor.y) * inverse
                    pointX = line.anchor.x + distance
                    pointY = bottom
                }
            }
            return FloatPoint(pointX, pointY)
        }

        /**
         * Clips the line to the rect and writes the result into segment. It returns false when the
         * clipped line collapses to a point.
         */
        @JvmStatic
        fun clipToRect(line: Line, rect: RectF, segment: Segment): Boolean {
            // Takes the line's points at the rect's left and right edges, each pulled back into
            // the band between top and bottom.
            val start = pointWithinRect(line, rect.left, rect)
            val end = pointWithinRect(line, rect.right, rect)
            // If both ends coincide within 1e-5 on each axis, the line meets the band at a point
            // or not at all. For example, a line wholly above the rect maps both ends onto the
            // same top point. false is returned and segment is left as it was.
            if (!(abs(start.x - end.x).toDouble() > 1e-05) && !(abs(start.y - end.y).toDouble() > 1e-05)) {
                return false
            }
            // Otherwise the caller's segment is overwritten in place, and true reports it.
            segment.start = start
            segment.end = end
            return true
        }

        /**
         * Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation bytes. Every other
         * value, whether ASCII or a lead byte, returns true.
         */
        fun isNotContinuationByte(value: Byte): Boolean {
            return value > -65
        }

        /**
         * Sets the distance from the view's top to its first baseline. API 28 and later use the
         * platform setter. Before that, the top padding becomes offset + top, with top negative:
         * top -20 and offset 30 give padding 10. When offset is not larger than |top|, the padding
         * is left as it is.
         */
        fun applyFirstBaselineOffset(textView: TextView, offset: Int) {
            Requirements.nonNegative(offset)
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Impl.setFirstBaselineToTopHeight(textView, offset)
                return
            }
            val fontMetricsInt = textView.paint.fontMetricsInt
            // With font padding included, the taller top metric is used; otherwise the ascent is
            // used.
            val top = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (offset > Math.abs(top)) {
                textView.setPadding(
                    textView.paddingLeft,
                    offset + top,
                    textView.paddingRight,
                    textView.paddingBottom
                )
            }
        }

        /**
         * The bottom counterpart, with no API 28 branch: the bottom padding becomes offset -
         * bottom, with bottom positive. Example: descent 6 and offset 16 give padding 10. An
         * offset of 6 or less leaves the padding unchanged, and the other paddings are always
         * kept.
         */
        fun applyLastBaselineOffset(textView: TextView, offset: Int) {
            Requirements.nonNegative(offset)
            val fontMetricsInt = textView.paint.fontMetricsInt
            val bottom = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (offset > Math.abs(bottom)) {
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    offset - bottom
                )
            }
        }

        /**
         * Makes each line lineHeight pixels tall by adding the difference from the font's own
         * spacing, with multiplier 1. Example: font spacing 19 and lineHeight 24 add 5, while
         * lineHeight 16 adds -3. When the two are equal the call is skipped, so any earlier extra
         * spacing stays in place.
         */
        fun applyLineHeight(textView: TextView, lineHeight: Int) {
            Requirements.nonNegative(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing without filling
            // a metrics object.
            val fontHeight = textView.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                textView.setLineSpacing(
                    (lineHeight - fontHeight).toFloat(),
                    1.0f
                )
            }
        }

        /**
         * Returns the callback that wrapCallback wrapped. Below API 26, or for any other callback
         * including null, the argument itself comes back.
         */
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is CallbackWrapper && Build.VERSION.SDK_INT >= 26) callback.wrapped else callback
        }

        /**
         * Wraps a non-null callback in CallbackWrapper on API 26 and 27 only, and never twice. On
         * other versions the callback is returned as it is. unwrapCallback reverses the wrapping.
         */
        fun wrapCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            val sdk: Int = Build.VERSION.SDK_INT
            if (sdk >= 26 && sdk <= 27 && callback !is CallbackWrapper && callback != null) {
                return CallbackWrapper(callback, textView)
            }
            return callback
        }

        /**
         * One scrolling column holding the presets, then the saved sizes, then the custom-size
         * entry.
         */
        @Composable
        fun DrawingSizeList(onCustomSizeClick: () -> Unit, onSizeSelect: (DrawingSize) -> Unit) {
            // Loaded once when this enters composition. A swiped size is removed by building a new
            // list without it, and nothing here writes that list back through SavedSizes.
            val savedSizes = remember { mutableStateOf(SavedSizes.load()) }
            Column(
                Modifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PresetSizeList(onSizeSelect)
                SavedSizeList(savedSizes.value, onSizeSelect) { size ->
                    savedSizes.value = savedSizes.value - size
                }
                CustomSizeItem(onCustomSizeClick)
            }
        }

        /** DrawingSizeList under the name and the argument order of its compiled caller, the new-drawing card (CardGridLambda kind 0). */
        @JvmStatic
        fun CustomSizeSection(changed: Int, onCustomSizeClick: () -> Unit, onSizeSelect: (DrawingSize) -> Unit, composer: Composer) =
            ((@Composable { DrawingSizeList(onCustomSizeClick, onSizeSelect) }) as (Composer, Int) -> Unit)(composer, changed)

        /**
         * The new-drawing card's header (common.AppUtils.CanvasSizeSection): its title; while the custom size form shows
         * (expanded), a back arrow to the sizes (onBack); and close (onClose).
         */
        @JvmStatic
        @Composable
        fun NewDrawingHeader(expanded: Boolean, onBack: () -> Unit, onClose: () -> Unit) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (expanded) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.content_description_back)) }
                }
                // weight(1f) gives the title the leftover width, so the close button stays at the
                // row's end whether or not the back arrow shows.
                Text(stringResource(R.string.dialog_title_new_drawing), Modifier.weight(1.0f), style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, stringResource(R.string.button_cancel)) }
            }
        }

        /**
         * The whole row is the tap target, not just its icon or label.
         */
        @JvmStatic
        @JvmName("AddBoxCustomSizeItem")
        @Composable
        fun CustomSizeItem(onClick: () -> Unit) {
            Row(
                Modifier.fillMaxWidth().tappable(onClick).padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 48 dp with 12 dp padding leaves a 24 dp glyph, the same box SizePreview draws
                // in, so all rows line up.
                Icon(Icons.Rounded.AddBox, null, Modifier.size(48.dp).padding(12.dp))
                Text(
                    stringResource(R.string.list_item_custom_drawing_size),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        /**
         * Lists five presets in a fixed order: portrait, landscape, square, then HD and Full HD in
         * the current orientation.
         */
        @Composable
        fun PresetSizeList(onSizeSelect: (DrawingSize) -> Unit) {
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. It only picks which HD and Full
            // HD variants are listed.
            val isPortrait = LocalConfiguration.current.orientation == 1
            // The !! throws if the app context has not been set by the time this composes.
            val portraitContext: Context = AppContext.context!!
            val portraitName = portraitContext.getString(R.string.list_item_portrait_screen)
            // The shorter screen side becomes the width and the longer side the height, however
            // the device is held. Example: a 1080 x 2340 screen gives portrait 1080 x 2340,
            // landscape 2340 x 1080 and square 1080 x 1080.
            val portraitMin = min(ScreenSize.current().width, ScreenSize.current().height)
            val portraitMax = max(ScreenSize.current().width, ScreenSize.current().height)
            val portrait = DrawingSize(portraitName, portraitMin, portraitMax)
            val landscapeContext: Context = AppContext.context!!
            val landscapeName = landscapeContext.getString(R.string.list_item_landscape_screen)
            val landscapeMax = max(ScreenSize.current().width, ScreenSize.current().height)
            val landscapeMin = min(ScreenSize.current().width, ScreenSize.current().height)
            val landscape = DrawingSize(landscapeName, landscapeMax, landscapeMin)
            val squareSide = min(ScreenSize.current().width, ScreenSize.current().height)
            val squareContext: Context = AppContext.context!!
            val squareName = squareContext.getString(R.string.list_item_square)
            val presets = listOf(
                portrait,
                landscape,
                DrawingSize(squareName, squareSide, squareSide),
                if (isPortrait) DrawingSize.HD_PORTRAIT else DrawingSize.HD_LANDSCAPE,
                if (isPortrait) DrawingSize.FULL_HD_PORTRAIT else DrawingSize.FULL_HD_LANDSCAPE
            )
            // Each row reports its own preset on tap and is followed by a divider. The last
            // divider separates the presets from the saved sizes.
            for (preset in presets) {
                SizeRow(preset, Modifier.tappable { onSizeSelect(preset) })
                HorizontalDivider()
            }
        }

        @Composable
        fun FontFamilyPopup(family: Font.Family, onDismiss: () -> Unit, onFamilySelect: (Font.Family) -> Unit) {
            val density = LocalDensity.current
            // Moves the popup 62 dp down from the top centre, converted to whole pixels at the
            // current density.
            val offset = with(density) { IntOffset(0.dp.roundToPx(), 62.dp.roundToPx()) }
            // The popup is focusable so it receives key input. Dismiss requests, such as the back
            // key, reach onDismiss.
            Popup(
                alignment = Alignment.TopCenter,
                offset = offset,
                onDismissRequest = onDismiss,
                properties = PopupProperties(focusable = true)
            ) {
                // The first commit's font list: ComposeLambda2 kind 0, its card around ComposeLambda3 kind 0 (each family, the current one in the theme's colour).
                app.ui.editor.ComposeLambda2(0, onFamilySelect, family).invoke(currentComposer, 0)
            }
        }

        /**
         * Draws the size's aspect ratio as an outline centred in a 24 dp box.
         */
        @JvmStatic
        @JvmName("SizeIcon")
        @Composable
        fun SizePreview(drawingSize: DrawingSize) {
            // Drawn in the surrounding content colour, so it follows the theme.
            val color = LocalContentColor.current
            Canvas(Modifier.size(48.dp).padding(12.dp)) {
                // The smaller of the two ratios fits both sides inside the box and keeps the
                // aspect ratio. Example: a 1000 x 2000 size in a 63 px box scales by 0.0315 to
                // 31.5 x 63, drawn 15.75 px from the left.
                val scale = minOf(size.width / drawingSize.width, size.height / drawingSize.height)
                val width = drawingSize.width * scale
                val height = drawingSize.height * scale
                // Drawn as an outline with a 2 dp stroke rather than filled.
                drawRect(
                    color,
                    topLeft = Offset((size.width - width) / 2, (size.height - height) / 2),
                    size = Size(width, height),
                    style = Stroke(2.dp.toPx())
                )
            }
        }

        @JvmStatic
        @Composable
        fun SizeRow(drawingSize: DrawingSize, modifier: Modifier) {
            // The caller's modifier comes first, so its tap handler covers the whole padded,
            // full-width row.
            Row(
                modifier.fillMaxWidth().padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SizePreview(drawingSize)
                // The name takes the remaining width, which pushes the dimensions to the row's
                // end.
                Text(
                    drawingSize.name,
                    Modifier.weight(1.0f),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.titleMedium
                )
                // Keeps a gap so even a long name never touches the dimensions.
                Spacer(Modifier.width(24.dp))
                // Forced left-to-right so that width x height reads in that order under
                // right-to-left layouts too.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text("${drawingSize.width} x ${drawingSize.height}", fontSize = 14.sp)
                }
            }
        }

        @JvmStatic
        @Composable
        fun TitledSection(text: String, onDismiss: () -> Unit, onTextConfirm: (String) -> Unit) {
            // Seeded once from text. A new text argument while the dialog stays composed does not
            // reset the field.
            val textState = remember { mutableStateOf(text) }
            // Dismissing only calls onDismiss; the typed text is not passed on.
            Dialog(onDismissRequest = onDismiss) {
                Surface {
                    // The keyboard's Done action is the only place onTextConfirm is called.
                    TextField(
                        value = textState.value,
                        onValueChange = { textState.value = it },
                        singleLine = true,
                        keyboardActions = KeyboardActions(onDone = { onTextConfirm(textState.value) })
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ValueSlider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier) {
            // Slider uses its default 0..1 range, so callers map their own values in and out, as
            // FontSettingsScreen does with the text size.
            OptionCard(modifier) {
                Slider(value = value, onValueChange = onValueChange)
            }
        }

        @JvmStatic
        @Composable
        fun FontSettings(
            color: Int,
            isBold: Boolean,
            isItalic: Boolean,
            family: Font.Family,
            onColorClick: () -> Unit,
            onBoldClick: () -> Unit,
            onItalicClick: () -> Unit,
            onAlignClick: () -> Unit,
            onFamilySelect: (Font.Family) -> Unit,
            onEditClick: () -> Unit,
            modifier: Modifier
        ) {
            ToolbarContainer {
                // One toolbar row, in order: colour swatch, bold, italic, alignment, font family,
                // edit.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Int is read as packed ARGB. Tapping the 24 dp swatch calls onColorClick.
                    Box(Modifier.size(24.dp).background(Color(color)).tappable(onColorClick))
                    // The checked state comes only from isBold, and the toggle's new value is
                    // dropped. The button therefore shows whatever the caller's state holds after
                    // onBoldClick runs.
                    IconToggleButton(checked = isBold, onCheckedChange = { onBoldClick() }) {
                        Icon(Icons.Rounded.FormatBold, null)
                    }
                    IconToggleButton(checked = isItalic, onCheckedChange = { onItalicClick() }) {
                        Icon(Icons.Rounded.FormatItalic, null)
                    }
                    IconButton(onClick = onAlignClick) {
                        Icon(Icons.Rounded.FormatAlignCenter, null)
                    }
                    // Whether the family popup shows is this row's own state. It survives
                    // recomposition and resets when the row leaves composition.
                    val showFonts = remember { mutableStateOf(false) }
                    TextButton(onClick = { showFonts.value = true }) {
                        // The button is labelled with the family's toString.
                        Text(family.toString())
                    }
                    if (showFonts.value) {
                        // A chosen family also closes the popup (SelectionResetHandler kind 0).
                        FontFamilyPopup(family, { showFonts.value = false }) {
                            SelectionResetHandler(onFamilySelect as functions.Function1, showFonts as app.sessions.coroutines.AnimatableState, 0).invoke(it)
                        }
                    }
                    IconButton(onClick = onEditClick) {
                        Icon(Icons.Rounded.Edit, null)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun FontSettingsScreen(handler: EnvironmentHandler, uiData: TextToolUiData, modifier: Modifier) {
            // Each LiveData becomes state and is read with !!. Text size, colour, bold, italic and
            // family must all hold values when this composes, or it throws.
            val textState = uiData.text.observeAsState()
            val textSizeState = uiData.textSize.observeAsState()
            val colorState = uiData.color.observeAsState()
            val boldState = uiData.bold.observeAsState()
            val italicState = uiData.italic.observeAsState()
            val familyState = uiData.fontFamily.observeAsState()
            // Both flags live only in this composition, so leaving the screen forgets an open
            // picker or dialog.
            val showColorPicker = remember { mutableStateOf(false) }
            val showTextDialog = remember { mutableStateOf(false) }
            // A tap on the edited text opens the text dialog too: the text editing's onTextTap, handed on by
            // TextEditingSupport.syncTextEditingPanel on the render thread while this is composed.
            DisposableEffect(uiData) {
                // The effect is keyed on uiData, so a new object gets the hook and the old one
                // loses it.
                uiData.onTextTap = { showTextDialog.value = true }
                // Cleared on disposal, so a later text tap no longer sets state on a screen that
                // has left composition.
                onDispose { uiData.onTextTap = null }
            }
            // SpaceBetween spreads the toolbar, slider and done button over the column's height.
            Column(
                modifier,
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val color = colorState.value!!
                val isBold = boldState.value!!
                val isItalic = italicState.value!!
                val family = familyState.value!!
                FontSettings(
                    color,
                    isBold,
                    isItalic,
                    family,
                    { showColorPicker.value = true },
                    { ToggleSettingAction(handler, boldState as MutableValue, 1).invoke() },
                    { ToggleSettingAction(handler, italicState as MutableValue, 2).invoke() },
                    {},
                    { selected -> ToolSettingCallback(handler, 2).invoke(selected) },
                    { showTextDialog.value = true },
                    Modifier
                )
                // Example of the mapping below: a text size of 64 puts the thumb at 0.25, and
                // dragging to 0.5 sends 128.
                val textSize = textSizeState.value!!
                // The slider runs over 0..256 px (the compiled SliderSection kind 0 and ValueMapper kind 0); the size goes
                // as ActionHandler 2's message, which syncs nothing, so the panel is synced after it.
                ValueSlider(
                    textSize / 256f,
                    { size -> ToolSettingCallback(handler, 3).invoke(size * 256f); syncPanel(handler) },
                    Modifier.widthIn(max = 400.dp)
                )
                // Done closes the text editing, committing the text (the first commit's LogActionLambda kind 0).
                IconButton(onClick = { LogActionLambda(handler, 0).invoke() }) {
                    Icon(Icons.Rounded.Done, null)
                }
            }
            // The picker opens on the current colour. Its selection callback here sends the colour
            // and syncs but does not hide the picker; only its dismiss callback does.
            if (showColorPicker.value) {
                val pickerColor = Color(colorState.value!!)
                // The colour goes as ActionHandler 1's message (TEXT_ITEM_ID) as its first argument.
                com.bumptech.glide.c_2.b(
                    pickerColor.value.toLong(),
                    { showColorPicker.value = false },
                    { selected ->
                        EnvironmentHandler.sendMessage(handler, TextEditingSupport.TEXT_ITEM_ID, u0.N_2.C((selected as u0.v_2).a), 0, null, 12)
                        // Each picked colour triggers its own sync, so the panel keeps up as the
                        // choice changes.
                        syncPanel(handler)
                    },
                    true, null, currentComposer, 0, 16
                )
            }
            // The dialog opens on the text as it stands now. Confirming goes through submit, while
            // dismissing only hides the dialog.
            if (showTextDialog.value) {
                val text = textState.value!!
                // The first commit's EditTextCallback kind 0: closes the dialog, logs and sets the text.
                val submit = EditTextCallback(handler, showTextDialog as app.sessions.coroutines.V, 0)
                TitledSection(
                    text,
                    { showTextDialog.value = false },
                    { newText -> submit.invoke(newText) }
                )
            }
        }

        /*
         * Two composables that the first commit names only in the restart lambda app.sketchbook.ui.ComposeDelegate
         * (kinds 0 and 1, with the arguments they were first called with); their bodies are not in the first commit,
         * so they are written plainly from those arguments.
         */

        /** A grid of items (ComposeDelegate kind 0): each a button showing label(item); a tap hands the item to onSelect. */
        @OptIn(ExperimentalLayoutApi::class)
        @JvmStatic
        @Composable
        fun SizeGrid(items: List<*>, label: (Any?) -> Any?, onSelect: (Any?) -> Any?) {
            // FlowRow wraps the buttons onto a new line when a row is full.
            FlowRow(Modifier.fillMaxWidth()) {
                for (item in items) {
                    // label's result is shown through toString, so any value can serve as a label.
                    TextButton(onClick = { onSelect(item) }) { Text(label(item).toString()) }
                }
            }
        }

        /**
         * A brush holder's content (ComposeDelegate kind 1, app.platform.AppUtils.CaltaZoContent): a row with a close
         * button (onClose). Its callback argument is kept by the restart lambda; nothing of the first commit tells what
         * calls it.
         */
        @JvmStatic
        @Composable
        fun CaltaZoContentBody(onChange: (Any?) -> Any?, onClose: () -> Unit, modifier: Modifier?) {
            // A null modifier falls back to a plain Modifier.
            Row((modifier ?: Modifier).fillMaxWidth()) {
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }

        /** After a text message, the panel's values from the open text editing, once the render thread handled it. */
        private fun syncPanel(handler: EnvironmentHandler) {
            // The renderer's environment is cast to BaseEnvironment before the sync. An
            // environment of another type would throw ClassCastException.
            RenderThreadHelpers.withRenderer(handler) { env -> TextEditingSupport.syncTextEditingPanel(env as BaseEnvironment); Unit }
        }

        /**
         * Packs start into the high 32 bits and end into the low 32. Example: (3, 7) gives 3 *
         * 2^32 + 7 = 12884901895. A negative end throws IllegalArgumentException naming both
         * values, so every packed range unpacks to non-negative ints.
         */
        fun packRange(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException(
                    "start cannot be negative. [start: " + start + ", end: " + end + "]"
                )
            }
            if (end < 0) {
                throw IllegalArgumentException(
                    "end cannot be negative. [start: " + start + ", end: " + end + "]"
                )
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Draws one swipeable row per saved size. A swipe hands the size to onSizeDelete, and a
         * tap hands it to onSizeSelect.
         */
        @Composable
        fun SavedSizeList(
            sizes: List<DrawingSize>,
            onSizeSelect: (DrawingSize) -> Unit,
            onSizeDelete: (DrawingSize) -> Unit
        ) {
            for (drawingSize in sizes) {
                // key ties each row's swipe state and effect to its size. After a removal, the
                // remaining rows keep their own state instead of taking a neighbour's.
                key(drawingSize) {
                val dismissState = rememberSwipeToDismissBoxState()
                // Only end-to-start swipes dismiss, and nothing is drawn behind the row while it
                // moves.
                SwipeToDismissBox(
                    state = dismissState,
                    backgroundContent = {},
                    enableDismissFromStartToEnd = false
                ) {
                    SizeRow(drawingSize, Modifier.tappable { onSizeSelect(drawingSize) })
                }
                // Started once per keyed row, and cancelled when the row leaves composition, as
                // happens after its size is removed.
                LaunchedEffect(Unit) {
                    // Any settled value other than Settled counts as a delete. With
                    // DrawingSizeList's callback, the size leaves the list and that removes the
                    // row.
                    snapshotFlow { dismissState.currentValue }.collect { value ->
                        if (value != SwipeToDismissBoxValue.Settled) {
                            onSizeDelete(drawingSize)
                        }
                    }
                }
                HorizontalDivider()
                }
            }
        }

        /**
         * Throws IllegalArgumentException, with no message, when expression is false.
         */
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Checks only the first count slots, so later nulls pass. A count above the array size
         * throws ArrayIndexOutOfBoundsException. The message names the first null index found.
         */
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (i in 0 until count) {
                if (elements[i] == null) {
                    throw NullPointerException("at index " + i)
                }
            }
        }

        /**
         * A null value throws NullPointerException carrying message, which may itself be null.
         */
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * The message comes first here, unlike checkNotNull, which takes it second.
         */
        fun checkState(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        /**
         * A composable whose body is not in the first commit, called only by its own restart lambda
         * (app.ui.components.DialogContentLambda variant 1), which only that body would create: declared so the lambda compiles.
         */
        @Composable
        @JvmStatic
        fun SelectedListContent(config: app.brush3.BrushConfig, settings: app.brush3.CaltaZo, modifier: Modifier, onChange: () -> Unit,
            onDuplicate: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
        }

        /**
         * The image filled whole by app.ui.components.ComposeUtils.drawDefaultBitmap$default, the same call: kind 7 clears it,
         * kind 6 fills it opaque white (RunnableTask 9's brush preview: the layer before its stroke; BrushImageCopier's stroke image).
         */
        @JvmStatic
        fun drawBlock(kind: Int, image: app.image.GpuTextureImage) =
            app.ui.components.ComposeUtils.`drawDefaultBitmap$default`(kind, image as Any as textures.TextureRef)

        /** A rectangle of the image at offset, of size, filled with color by ComposeUtils.drawBitmapOnCanvas (RunnableTask 9's slices under a preview). */
        @JvmStatic
        fun drawRectWithPaint(image: app.image.GpuTextureImage, color: Int, offset: geometry.Offset, size: geometry.Size2) =
            app.ui.components.ComposeUtils.drawBitmapOnCanvas(image as Any as textures.TextureRef, color, offset as Any as geometry.IntOffset,
                size as Any as geometry.IntSize)

        /** The app's version name, written with each saved version of a drawing (app/drawing/DrawingLoader); the manifest names none. */
        @JvmField
        var cachedLabel: String? = ""

        /** The slope of the line through the segment's ends (the corner reshape's mirror side: app.syberex.PolyReformController). */
        @JvmStatic
        fun getScale(segment: app.geometry.Segment): Float = app.geometry.lines.LineMath.lineThrough(segment.start, segment.end).slope

        /** The segment's middle point. */
        @JvmStatic
        fun normalizeM(segment: app.geometry.Segment): geometry.ImageTarget = extensions.ExtensionUtils.lerp(segment.start, segment.end, 0.5f)

        /** The segment from start to end (the rotation handle's sides and middle lines: app.syberex.PolyCornerTouchHandler). */
        @JvmStatic
        fun createRange(start: geometry.Location, end: geometry.Location): app.geometry.Segment = app.geometry.Segment().also { it.start = start; it.end = end }

        /** dpToRoundedPx under the name the more-options popup (MoreOptionsDialogController) calls. */
        @JvmStatic
        fun dpToPx(value: Int): Int = dpToRoundedPx(value)

        /**
         * A composable of one callback whose body is not in the first commit, called only by its own restart lambda
         * (app.ui.composables.ActionLambda kinds 2 and up), which only that body would create: declared so the lambda compiles.
         */
        @Composable
        @JvmStatic
        fun OptionSelector(onSelect: (Any?) -> Unit) {
        }
    }

    /**
     * Prefers the transition alpha read through ViewApi29. If that method is missing at run time,
     * the shared flag is cleared and this and every later call return view.alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (tryHiddenTransitionAlpha) {
            try {
                return ViewApi29.transitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Uses the same fallback and the same shared flag as getTransitionAlpha. After one
     * NoSuchMethodError in either method, the plain alpha is set here from then on.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (tryHiddenTransitionAlpha) {
            try {
                ViewApi29.setTransitionAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Sets visibility by writing View's flags field through reflection, not through setVisibility.
     * When the field cannot be found, the call does nothing.
     */
    open fun setTransitionVisibility(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                // mViewFlags is a private View field. A failed lookup is logged and leaves
                // viewFlagsField null.
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // Clears the 0xC bits, where View keeps its visibility (VISIBLE 0, INVISIBLE 4,
                // GONE 8), and ORs in the new value while keeping the other flags. Example: flags
                // 0x14 with GONE become 0x18.
                viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // Flags stay unchanged when the field cannot be written.
            }
        }
    }
}
