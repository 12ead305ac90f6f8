/*
 * Collects unrelated helpers in one companion: a layer fill, a byte view, a type-parameter
 * substitution, a handle lookup, bring-into-view, a tool-panel switch, a navigation dialog host,
 * index checks and a side-of-line test. Some helpers chain: fillLayer passes the whole layer to
 * fillRect, and checkPositionIndex and checkPositionIndexes build their messages through
 * badPositionIndex. DialogEntries and ObserveEntryLifecycles share one mutable list of visible
 * back-stack entries: the first builds it from the back stack and the second keeps it in step with
 * each entry's lifecycle. The class's abstract members declare a keyed cipher factory and replace
 * operations on a future, left for subclasses to implement.
 */
package app.platform

/*
 * Left out of the build: the parts of the R8-merged holder app/platform/ViewUtils.kt (built) whose names are found
 * nowhere and that no built code calls: the layer fill (skia.CanvasSession/SkiaPaint, layers.Layer, geometry.Extent/
 * Origin/Position, common.Helpers), the byte view, kotlin-reflect's type substitution, the perspective handle lookup
 * (handles.*), the line/point test (geometry.Line/Point), Compose's bring-into-view parent
 * (relocation.*), the tool panel switch (toolpanel.*), navigation's dialog host
 * (DialogNavigator's internal members), Guava's index checks (PlatformSupport, calls.Caller) and the abstract members
 * of the merged future/cipher helpers (play_billing A1_2/Q0_2, crypto.KeyedCipher). Moved here as they stand.
 */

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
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
import app.AppContext
import bytes.ByteView
import calls.Caller
import checks.Requirements
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.D1
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.play_billing.A1_2
import com.google.android.gms.internal.play_billing.Q0_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.sketchbook.R
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.SkCanvasKt
import com.dalnono.skia.core.SkPaintKt
import common.Helpers
import crypto.KeyedCipher
import descriptors.ParameterizedClassifier
import geometry.Extent
import geometry.Line
import geometry.Origin
import geometry.Point
import geometry.Position
import handles.HandleId
import handles.HandleSet
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import layers.Layer
import pathdata.PathNode
import altezo.rasm.model.Font
import relocation.FallbackIntoViewParent
import relocation.IntoViewParent
import relocation.IntoViewParentKey
import sizes.DrawingSize
import sizes.SavedSizes
import sizes.ScreenSize
import skia.CanvasSession
import skia.SkiaPaint
import text.Api28Impl
import text.CallbackWrapper
import text.MetricsParams
import texttool.TextToolHandler
import texttool.TextToolUiData
import toolpanel.ToolPanelState
import toolpanel.ToolPanelType
import toolpanel.ToolPanels
import transition.ViewApi29
import types.TypeSubstitution
import ui.OptionCard
import ui.ToolbarContainer
import ui.tappable

/**
 * Every helper lives in the companion, so callers reach it through the class name without an
 * instance; only the abstract members need a subclass.
 */
abstract class ViewUtilsMovedAside {
    companion object {
        // Bit 0 of flags selects a transparent fill, otherwise the layer is filled with -1.
        fun fillLayer(flags: Int, layer: Layer) {
            // For example, flags 2 has bit 0 clear and fills with -1, while flags 3 fills with 0.
            // The rectangle starts at Origin and spans layer.size, so the whole layer is covered;
            // layer.size must be an Extent or the cast throws ClassCastException.
            fillRect(layer, if ((flags and 1) != 0) 0 else -1, Origin, layer.size as Extent)
        }

        fun wrapBytes(bytes: ByteArray, offset: Int, length: Int): ByteView {
            // wrap sets the position to offset and the limit to offset + length, and slice turns
            // that window into a buffer starting at index 0. For example, offset 2 and length 4
            // over a 10-byte array give a 4-byte view of bytes 2 to 5, sharing the array's
            // storage. An offset or length that runs past the array makes wrap throw
            // IndexOutOfBoundsException.
            return ByteView(0, ByteBuffer.wrap(bytes, offset, length).slice())
        }

        fun typeParameterSubstitution(from: ParameterizedClassifier, to: ParameterizedClassifier): TypeSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            // The keys come from the source classifier's type parameters, in declaration order.
            val constructors = from.declaredTypeParameters.map { it.typeConstructor }
            // The values come from the target classifier's parameters, in the same order, built
            // from each parameter's default type.
            val projections = to.declaredTypeParameters.map { p0_2.p(it.defaultType) }
            // zip pairs the two lists by position and stops at the shorter one. With three source
            // parameters and two target parameters, the third source parameter gets no entry.
            return TypeSubstitution(1, constructors.zip(projections).toMap())
        }

        fun handlePoint(handles: HandleSet, id: HandleId): Point {
            // Ordinal 0 reads first, 1 reads second and 2 reads third, each with the same
            // handles.key. A lookup that doesn't give a Point makes the cast throw, and any
            // ordinal above 2 throws NoWhenBranchMatchedException.
            return when (id.ordinal) {
                0 -> handles.first[handles.key] as Point
                1 -> handles.second[handles.key] as Point
                2 -> handles.third[handles.key] as Point
                else -> throw NoWhenBranchMatchedException()
            }
        }

        suspend fun bringIntoView(node: DelegatableNode, rect: Rect?) {
            // A detached node is left where it is; requireLayoutCoordinates below needs an
            // attached node.
            if (node.node.isAttached) {
                val coordinates = node.requireLayoutCoordinates()
                val parent: IntoViewParent? = if (!node.node.isAttached) {
                    null
                } else {
                    (node.findNearestAncestor(IntoViewParentKey) as IntoViewParent?)
                        ?: FallbackIntoViewParent(node)
                }
                // The rectangle is supplied through a lambda. A null rect means the node's whole
                // bounds from its own origin; for example, a 100 by 40 node gives Rect(0, 0, 100,
                // 40).
                parent?.bringChildIntoView(coordinates) { rect ?: coordinates.size.toSize().toRect() }
            }
        }

        @Composable
        fun ToolPanel(
            type: ToolPanelType,
            state: ToolPanelState,
            modifier: Modifier,
            onClose: () -> Unit,
            onSecondaryAction: () -> Unit,
            onEditAction: () -> Unit,
            onPickAction: () -> Unit
        ) {
            // Each ordinal from 0 to 8 shows one panel, fed from its own part of state. Only
            // ordinals 2, 3 and 4 pass on an extra callback: onSecondaryAction, onEditAction and
            // onPickAction. Ordinals above 8 throw NoWhenBranchMatchedException.
            when (type.ordinal) {
                0 -> B1_2.j(state.brush, modifier, onClose)
                1 -> J1_2.K(state.eraser, modifier, onClose)
                2 -> com.bumptech.glide.c_2.g(state.fill, modifier, onClose, onSecondaryAction)
                3 -> com.bumptech.glide.d_2.q(state.shape, modifier, onClose, onEditAction)
                4 -> D1.f(state.text, onPickAction, modifier, onClose)
                5 -> p0_2.m(state.selection, modifier, onClose)
                6 -> ToolPanels.StrokeOptions(state.stroke, modifier, onClose)
                7 -> ToolPanels.FrameOptions(state.frame, modifier, onClose)
                8 -> Helpers.GuideOptions(state.guide, modifier, onClose)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @Composable
        fun DialogEntries(dialogNavigator: DialogNavigator) {
            // Keeps each dialog's saved UI state under its back-stack entry id, so a dialog's
            // content keeps its state across recompositions.
            val saveableStateHolder = rememberSaveableStateHolder()
            val backStackState = dialogNavigator.state.backStack.collectAsState()
            val backStack = backStackState.value
            val isInspecting = LocalInspectionMode.current
            // The list is rebuilt only when the back stack changes. It starts with the entries
            // that are at least STARTED, or with every entry in inspection mode, where lifecycles
            // don't advance.
            val visibleEntries = remember(backStack) {
                mutableStateListOf<NavBackStackEntry>().also { list ->
                    list.addAll(backStack.filter { entry ->
                        isInspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    })
                }
            }
            // Entries that start or stop between back-stack changes are added to or removed from
            // this same list there, so the loop below follows their lifecycles.
            ObserveEntryLifecycles(visibleEntries, backStackState.value)
            val transitionsInProgress = dialogNavigator.state.transitionsInProgress.collectAsState()
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            for (backStackEntry in visibleEntries) {
                // The cast throws if a back-stack entry doesn't belong to a dialog destination.
                val destination = backStackEntry.destination as DialogNavigator.Destination
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties
                ) {
                    // The entry is in dialogsToDispose exactly while its dialog's content is in
                    // the composition. When the dialog leaves, onDispose removes it.
                    DisposableEffect(backStackEntry) {
                        dialogsToDispose.add(backStackEntry)
                        onDispose { dialogsToDispose.remove(backStackEntry) }
                    }
                    saveableStateHolder.SaveableStateProvider(backStackEntry.id) {
                        destination.content(backStackEntry)
                    }
                }
            }
            // Runs again whenever the set of entries in transition changes. An entry whose dialog
            // is no longer composed is marked complete; one whose dialog is still shown is left
            // waiting until its content has been disposed.
            LaunchedEffect(transitionsInProgress.value, dialogsToDispose) {
                transitionsInProgress.value.forEach { entry ->
                    if (!dialogsToDispose.contains(entry)) {
                        dialogNavigator.state.markTransitionComplete(entry)
                    }
                }
            }
        }

        @Composable
        fun ObserveEntryLifecycles(
            visibleEntries: MutableList<NavBackStackEntry>,
            backStack: Collection<NavBackStackEntry>
        ) {
            val isInspecting = LocalInspectionMode.current
            for (entry in backStack) {
                // One effect per back-stack entry, keyed on its lifecycle. The observer is
                // attached once and is removed when the entry leaves the back stack.
                DisposableEffect(entry.lifecycle) {
                    // In inspection mode no lifecycle events arrive, so the entry is shown at
                    // once; the contains check keeps it from appearing twice.
                    if (isInspecting && !visibleEntries.contains(entry)) {
                        visibleEntries.add(entry)
                    }
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            visibleEntries.remove(entry)
                        }
                    }
                    // Adding an observer replays events up to the lifecycle's current state, so an
                    // entry that has already started is added to the list straight away.
                    entry.lifecycle.addObserver(observer)
                    onDispose { entry.lifecycle.removeObserver(observer) }
                }
            }
        }

        /**
         * The index is checked first. For example, index -1 gives "index (-1) must not be
         * negative", and index 5 with size 3 gives "index (5) must not be greater than size (3)".
         * A negative size with a non-negative index throws IllegalArgumentException instead of
         * returning a message.
         */
        fun badPositionIndex(index: Int, description: String, size: Int): String {
            if (index < 0) {
                return PlatformSupport.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: " + size)
            }
            return PlatformSupport.lenientFormat(
                "%s (%s) must not be greater than size (%s)",
                description, index, size
            )
        }

        fun checkArgumentCount(caller: Caller<*>, args: Array<Any?>) {
            // For example, a callable of arity 2 given 3 arguments throws "Callable expects 2
            // arguments, but 3 were provided."
            if (PlatformSupport.arity(caller) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects " + PlatformSupport.arity(caller) + " arguments, but " +
                        args.size + " were provided."
                )
            }
        }

        /**
         * Valid element indexes run from 0 to size - 1, so index 3 with size 3 fails with "index
         * (3) must be less than size (3)".
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: " + size)
                }
                message = PlatformSupport.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = PlatformSupport.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * A position may equal size: index 3 with size 3 passes, while index 4 fails.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, "index", size))
            }
        }

        /**
         * The start is reported before the end, and the order of the two only after both are in
         * range. For example, start 6 with size 5 reports the start index. Start 2, end 1 and size
         * 5 gives "end index (1) must not be less than start index (2)".
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            PlatformSupport.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                end, start
                            )
                        } else {
                            badPositionIndex(end, "end index", size)
                        }
                    } else {
                        badPositionIndex(start, "start index", size)
                    }
                )
            }
        }

        // Nearly vertical lines compare by x only.
        fun isOnOrAbove(line: Line, point: Point): Boolean {
            // Above a slope of 10000 in either direction, the result is true when point.x is at or
            // right of the anchor. A NaN slope fails every comparison and yields false.
            if (abs(line.slope) > 10000.0f) {
                if (!(point.x >= line.anchor.x)) {
                    return false
                }
            } else {
                val y = point.y
                val x = point.x
                val slope = line.slope
                val offset = (x - line.anchor.x) * slope
                // For example, a line of slope 2 through anchor (0, 0) has y 2 at x 1. The point
                // (1, 3) meets 3 >= 2 and counts as on or above, while (1, 1) doesn't.
                if (!(y >= line.anchor.y + offset)) {
                    return false
                }
            }
            return true
        }

        fun fillRect(layer: Layer, color: Int, position: Position, extent: Extent) {
            val session = CanvasSession(p0_2.H(), layer.surface)
            val rect = Helpers.toRectF(Helpers.boundsOf(extent, position))
            val paint = SkiaPaint()
            // Src writes the paint's colour over what is already there instead of blending with
            // it. A fill with colour 0 therefore clears the area rather than leaving it unchanged.
            paint.setBlendMode(SkBlendMode.Src)
            // Native paint style with ordinal 1.
            SkPaintKt.setStyle(1, paint.handle)
            paint.setColor(color)
            val canvas = session.canvas()
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            SkCanvasKt.drawRect(canvas.handle, left, top, right, bottom, paint.handle)
            // The native paint is closed once the rectangle is drawn and isn't used after that.
            paint.close()
            com.bumptech.glide.c_2.I(session)
        }
    }

    /**
     * Declared to throw InvalidKeyException, so Java callers must handle the checked exception
     * when a key is rejected.
     */
    @Throws(InvalidKeyException::class)
    abstract fun newPrimitive(version: Int, key: ByteArray): KeyedCipher

    abstract fun linkWaiter(waiter: A1_2, next: A1_2)

    abstract fun attachThread(waiter: A1_2, thread: Thread)

    /**
     * These three replace members share one shape: a future, an expected value and an update, with
     * a Boolean result.
     */
    abstract fun replaceListener(
        future: com.google.android.gms.internal.play_billing.B1_2,
        expected: Q0_2,
        update: Q0_2
    ): Boolean

    abstract fun replaceValue(
        future: com.google.android.gms.internal.play_billing.B1_2,
        expected: Any?,
        update: Any?
    ): Boolean

    abstract fun replaceWaiter(
        future: com.google.android.gms.internal.play_billing.B1_2,
        expected: A1_2,
        update: A1_2
    ): Boolean
}
