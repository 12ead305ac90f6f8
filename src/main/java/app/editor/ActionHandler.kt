/*
 * Applies editor updates carried by an android.os.Message to a drawing environment, folds
 * coroutine context elements and compares tree nodes, all behind one Function2 whose branch is
 * fixed by kind at construction. The Message branches read an Int from arg1 or arg2, or a typed
 * value from obj, and write it into the environment's values or one of its extensions. Several of
 * them then ask the renderer to schedule a frame. The coroutine branches take an accumulator and
 * one element, so one instance can be reused for every element of a fold. Arguments are cast
 * without checks, so a wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.editor

import android.os.Message
import android.view.MotionEvent
import caltazo.brush
import com.google.android.gms.internal.measurement.d2_2
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.PickerViewModel
import com.dalnono.brushtool.model.copyBrush
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironment
import drawing.environment.EnvironmentThread
import gridutils.getGridExtension
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import layerutils.getLayerEditingExtension
import geometry.Location
import perspective.colorA
import perspective.colorB
import perspective.colorC
import textutils.getTextEditingExtension
import toolvalues.brushActionValue
import tree.TreeNode
import helpers.MathUtils

// Dispatches one of several two-argument callbacks selected by [kind].
class ActionHandler(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 to 22 each have their own branch; any other value, negative ones included, falls
     * through to the layer-opacity branch.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {

        0 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            // With a null environment this branch does nothing, since safe calls skip both the
            // write and the frame request.
            environment?.values?.brushActionValue = message.arg1
            (environment as DrawingEnvironment?)?.renderer?.scheduleFrame()
            Unit
        }

        1 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            // Unlike branch 0, a null environment throws NullPointerException here, while a
            // missing text extension is skipped without error.
            environment!!.getTextEditingExtension()?.color = message.arg1
            Unit
        }

        2 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            // obj must hold a boxed Float; any other type throws ClassCastException before the
            // font size changes.
            environment!!.getTextEditingExtension()?.fontSize = message.obj as Float
            Unit
        }

        // Runs the Runnable carried in obj synchronously on the calling thread; p1 is not read.
        3 -> {
            ((p2 as Message).obj as Runnable).run()
            Unit
        }

        4 -> {
            val environment = p1 as BaseEnvironment?
            p2 as Message
            // The scheduler is reached through the current thread, so this branch must run on an
            // EnvironmentThread or the cast throws.
            val event = p2.obj as MotionEvent
            (Thread.currentThread() as EnvironmentThread).scheduler.onTouchEvent(event)
            // The event is recycled as soon as the scheduler returns, so the scheduler must not
            // keep it; recycling also happens before the environment null check below.
            event.recycle()
            (environment!! as DrawingEnvironment).renderer.scheduleFrame()
            Unit
        }

        5 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // Joins elements with commas during a fold: starting from an empty string, elements A
            // then B give "A", then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        6 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Any element already stored under the same key is dropped, so the new one replaces
            // it; if nothing else remains, the element alone is the result.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                // The continuation interceptor is taken out and combined again together with the new element
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) I9.b_2(element, removed) else {
                    // When an interceptor exists it is always the first argument to I9.b_2, with
                    // the new element and any remaining elements nested in the second.
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) I9.b_2(interceptor, element) else
                        I9.b_2(
                            interceptor,
                            I9.b_2(element, left)
                        )
                }
            }

        }

        7 -> {
            // Only the casts run, so this branch checks that p1 is a Float and p2 a Location and
            // returns Unit.
            p1 as Float
            p2 as Location
            Unit
        }

        8 -> {
            val p0FolderFirst = p1 as TreeNode
            val p1FolderFirst = p2 as TreeNode
            // Gives -1 when only the first node is root, 1 when only the second is, and 0
            // otherwise, so two non-root nodes compare equal.
            var result = 0
            // The root node sorts before every other node
            if (p0FolderFirst.name == "root") {
                result = if (p1FolderFirst.name == "root") 0 else -1
            } else if (p1FolderFirst.name == "root") {
                result = 1
            }
            result
        }

        9 -> {
            val name = p1 as String
            val params = p2 as Array<Pair<*, *>>
            // The pairs are spread as separate vararg arguments after the name.
            d2_2.q0(name, *params)
            Unit
        }

        10 -> {
            val needPropagate = p1 as Boolean
            val element = p2 as CoroutineContext.Element
            // Once the accumulator is true it stays true; otherwise it becomes true at the first
            // copyable element.
            val result = needPropagate || element is CopyableThreadContextElement<*>
            result
        }

        11 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Rebuilds a context element by element, adding non-copyable elements as they are and
            // copyable ones through copyForChild().
            if (element !is CopyableThreadContextElement<*>) acc.plus(element) else
                acc.plus(element.copyForChild())

        }

        12 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            // A null environment throws NullPointerException; a null result from d2_2.l0 skips the
            // write.
            d2_2.l0(environment!!)?.color = message.arg1
            Unit
        }

        13 -> {
            (p1 as DrawingEnvironment).renderer.scheduleFrame()
            Unit
        }

        14 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            environment!!
            val brushHolder = message.obj as Brush
            val environmentValues = environment.values
            val currentBrush = environmentValues.brush
            // Throws IllegalArgumentException when validation fails, before the copy and the
            // reassignment below. Only a brush whose id matches the current brush gets copied.
            require(PickerViewModel.validateBrush(brushHolder))
            // A brush with a different id passes validation but leaves the current brush
            // unchanged, though the reassignment below still runs.
            if (currentBrush.id == brushHolder.id) {
                currentBrush.copyBrush(brushHolder)
            }
            // Reassign the current brush through the property setter
            environmentValues.brush = environmentValues.brush

            Unit
        }

        15 -> {
            val acc = p1 as Int
            val element = p2 as CoroutineContext.Element
            // Each element adds one, so folding three elements from 0 yields 3.
            acc + 1

        }

        16 -> {
            val acc = p1
            val element = p2 as CoroutineContext.Element
            // Non-copyable elements leave the accumulator unchanged. From 0, the first copyable
            // element becomes the accumulator; a second finds no Int, takes 1 and returns 2, and a
            // third returns 3. So one copyable element yields itself, and more yield a count.
            if (element !is CopyableThreadContextElement<*>) acc else
                (acc as? Int ?: 1).let { if (it == 0) element else it + 1 }

        }

        17 -> {
            val previousState = p1 as CopyableThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            // Keeps the first copyable element met during the fold, or null when there is none.
            previousState ?: if (element is CopyableThreadContextElement<*>) element else null

        }

        18 -> {
            val state = p1 as ThreadState
            val element = p2 as CoroutineContext.Element
            if (element is CopyableThreadContextElement<*>) {
                // The value returned by updateThreadContext is passed to state.append with its
                // element; other elements leave state untouched.
                val newState = element.updateThreadContext(state.context)
                state.append(element, newState)
            }
            state

        }

        19 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            // A null environment or missing grid extension skips the write without error.
            environment?.getGridExtension()?.color = message.arg1
            Unit
        }

        20 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            environment?.getGridExtension()?.sizePx = message.arg1
            Unit
        }

        21 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            val values = environment!!.values
            val colorType = message.arg1
            val color = message.arg2
            // arg1 selects the color slot and arg2 is the color; a slot other than 0, 1 or 2
            // changes nothing, yet a frame is still scheduled.
            when (colorType) {
                0 -> {
                    values.colorA = color
                }

                1 -> {
                    values.colorB = color
                }

                2 -> {
                    values.colorC = color
                }
            }
            (environment as DrawingEnvironment).renderer.scheduleFrame()
            Unit
        }

        22 -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            environment!!
            // Replaces the alpha channel of all three colors
            val alpha = MathUtils.clamp(message.arg1, 0, 255) shl 24
            val values = environment.values
            // With a clamped arg1 of 128, alpha is 0x80000000, so a colorA of 0xFF123456 becomes
            // 0x80123456 and keeps its low 24 bits.
            values.colorA = (values.colorA and 0x00FFFFFF) or alpha
            values.colorB = (values.colorB and 0x00FFFFFF) or alpha
            values.colorC = alpha or (values.colorC and 0x00FFFFFF)
            (environment as DrawingEnvironment).renderer.scheduleFrame()
            Unit
        }

        else -> {
            val environment = p1 as BaseEnvironment?
            val message = p2 as Message
            // obj must be a boxed Float; a null environment throws, and a missing layer extension
            // skips the write.
            environment!!.getLayerEditingExtension()?.opacity = message.obj as Float
            Unit
        }
    }

}
