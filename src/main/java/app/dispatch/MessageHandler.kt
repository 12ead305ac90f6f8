/*
 * Runs one of many two-argument actions, chosen by the integer id fixed at construction, and casts
 * both arguments to the types that action expects. Most ids take a drawing environment and an
 * Android Message, read arg1, arg2 or obj, and set a text, background, grid, perspective, layer or
 * brush value, often followed by a frame request on the render thread. Other ids take an
 * accumulator and a CoroutineContext.Element, the shape of a fold step: they build a string, count
 * elements, find or copy CopyableThreadContextElement instances, or record thread context values.
 * An argument of the wrong type throws ClassCastException, and any id without its own case falls
 * to the final branch.
 */
package app.dispatch

import tree.NamedNode
import android.os.Message
import android.view.MotionEvent
import common.IntUtils
import app.drawing.environment.DrawingEnvironment
import app.drawing.environment.EnvironmentThread
import app.drawing.environment.RenderDrawingEnvironment
import params.ParamExtractors
import sampling.Sample
import app.brush.settings.BrushConfig
import app.ui.UiUtils
import app.util.AppUtils
import com.google.android.gms.internal.measurement.d2_2
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.BrushUtils
import com.dalnono.brushtool.model.BrushValidator
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import grid.GridExtensions
import perspective.PerspectiveProperties
import loader.ExtensionLoader

/** Runs one of several two-argument callbacks, chosen by [id]. */
class MessageHandler(val id : Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch's value is the return value, which is Unit for message actions and the new
     * accumulator for fold steps.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when(id) {

            0 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message

                // When the environment has no text editing extension, nothing changes, and the
                // branch still returns Unit.
                AppUtils.getTextEditingExtension(environment)?.also {
                    it.setColor(message.arg1)
                }
                Unit
            }

            1 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message

                AppUtils.getTextEditingExtension(environment)?.also {
                    // obj must hold a boxed Float, or the cast throws.
                    it.setFontSize(message.obj as Float)
                }
                Unit
            }

            2 -> {
                val environment = p0 as DrawingEnvironment?
                val message = p1 as Message

                // The Runnable runs at once on the calling thread, and its exceptions propagate to
                // the caller.
                val runnable= message.obj as Runnable
                runnable.run()
                Unit
            }
            3 -> {
                val environment = p0 as DrawingEnvironment?
                val message = p1 as Message

                val motionEvent= message.obj as MotionEvent
                // This only works on an EnvironmentThread, because the cast throws on any other
                // thread.
                val currentThread = Thread.currentThread() as EnvironmentThread
                currentThread.inputHandler.handle(motionEvent)
                // The event is recycled after the input handler returns, so the handler must not
                // keep a reference to it.
                motionEvent.recycle()
                (environment as RenderDrawingEnvironment).renderThread.scheduleFrame()
                Unit
            }

            4 -> {
                // Builds a comma-separated list: starting from "", elements X and then Y give "X"
                // and then "X, Y".
                val acc = p0 as String
                val element = p1 as CoroutineContext.Element
                if (acc.isEmpty())
                    element.toString()
                else
                    "$acc, $element"

            }

            5 -> {
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                var result : CoroutineContext = element
                // If removing the element's key leaves an empty context, the result is the element
                // alone; otherwise the branches below pass the pieces to H9.b_2 in different
                // orders, depending on whether a ContinuationInterceptor remains.
                val minusKey = acc.minusKey(element.key)
                if (minusKey !== EmptyCoroutineContext) {
                    val interceptor = minusKey[ContinuationInterceptor.Key]
                    if (interceptor == null) result =
                        H9.b_2(element, minusKey) else {
                        // With an interceptor present, it is taken out of the rest, and the
                        // interceptor is passed as the first argument to the outer H9.b_2 call.
                        val left = minusKey.minusKey(ContinuationInterceptor.Key)
                        result =
                            if (left === EmptyCoroutineContext) H9.b_2(
                                interceptor,
                                result
                            ) else
                                H9.b_2(interceptor, H9.b_2(element, left))
                    }
                }
                result
            }
            6 -> {
                // The arguments are only cast, with no other effect, and the branch returns Unit.
                p0 as Float
                p1 as Sample
                Unit
            }
            7 -> {
                val first = p0 as NamedNode
                val second = p1 as NamedNode
                // Sorts a node named "root" ahead of all others; if both are "root", they compare
                // equal.
                when {
                    first.name == "root" && second.name == "root" -> 0
                    first.name == "root" -> -1
                    second.name == "root" -> 1
                    else -> 0
                }
            }
            8 -> {
                // The array is spread into the vararg parameter of register.
                val params = p1 as Array<D9.k>
                ExtensionLoader.register(p0 as String , *params)
                Unit
            }
            9 -> {
                val result = p0 as Boolean
                val element = p1 as CoroutineContext.Element
                // Once the accumulator is true it stays true, so a fold starting at false reports
                // whether any element is copyable.
                result || element is CopyableThreadContextElement<*>
            }
            10 -> {
                val plus: CoroutineContext
                val left = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                // Copyable elements are added through copyForChild(), which yields the child's
                // copy, and other elements are added as they are.
                plus = if (element is CopyableThreadContextElement<*>) {
                    left + element.copyForChild()
                } else {
                    left + element
                }
                plus
            }

            11 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message

                IntUtils.getBackgroundExtension(environment)?.also {
                    it.setColor(message.arg1)
                }
                Unit
            }
            12 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message

                (environment as RenderDrawingEnvironment).renderThread.scheduleFrame()
                Unit
            }
            13 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message

                val newBrush = message.obj as Brush
                val data = environment.data

                // Throws IllegalArgumentException when newBrush fails validation, before any copy
                // below is made.
                require(BrushValidator.isValid(newBrush))

                // Only when the current brush has the same id as the incoming one is copyBrush
                // called with both brushes.
                if (BrushConfig.getBrush(data).id == newBrush.id) {
                    BrushUtils.copyBrush(
                        BrushConfig.getBrush(data),
                        newBrush
                    )
                }
                // The brush is read again so that the call below receives it after any copy above.
                val brushCopy = BrushConfig.getBrush(data)
                BrushConfig.brushProperty.t(data, BrushConfig.configProperties[0] , brushCopy)
                Unit
            }
            14 -> {
                // Adds one per element whatever its type, so a fold from 0 over three elements
                // gives 3.
                var currentDepth = p0 as Int
                val element = p1 as CoroutineContext.Element

                currentDepth++
                currentDepth
            }
            15 -> {
                var currentDepth = p0
                val element = p1 as CoroutineContext.Element

                // Non-copyable elements leave the accumulator as it is. For a copyable element, an
                // Int accumulator of 0 becomes the element itself, any other Int n becomes n + 1,
                // and a non-Int accumulator counts as 1 and becomes 2.
                if (element is CopyableThreadContextElement<*>) {
                    val count = p0 as? Int ?: 1
                    currentDepth = if (count == 0) element else count + 1
                }
                currentDepth
            }
            16 -> {
                val length = p0 as CopyableThreadContextElement<*>?
                val leftElement = p1 as CoroutineContext.Element
                // The first copyable element found is kept, because a non-null accumulator is
                // returned unchanged for every later element.
                when {
                    length != null -> length
                    leftElement is CopyableThreadContextElement<*> -> leftElement
                    else -> null
                }
            }
            17 -> {
                val state = p0 as sb.v_2
                val element = p1 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    val threadContextElement : CopyableThreadContextElement<Any?> =
                        element as CopyableThreadContextElement<Any?>

                    // The value returned by updateThreadContext(state.a) goes into b and the
                    // element into c at the same index d, and d then advances by one. Each
                    // copyable element takes the next slot, so the arrays must have room for all
                    // of them.
                    val value = threadContextElement.updateThreadContext(state.a)
                    val index = state.d
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = threadContextElement
                }
                state
            }
            18 -> {

                val environment = p0 as DrawingEnvironment?
                val message = p1 as Message
                // A null environment, or one without a grid extension, leaves everything
                // unchanged.
                environment?.also {
                    GridExtensions.getGridExtension(it)?.also {
                        it.setColor(message.arg1)
                    }
                }
                Unit

            }
            19-> {

                val environment = p0 as DrawingEnvironment?
                val message = p1 as Message
                environment?.also {
                    GridExtensions.getGridExtension(it)?.let {
                        // arg1 supplies the size as an integer pixel value.
                        it.setSizePx(message.arg1)
                    }
                }
                Unit
            }
            20 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message
                val data = environment.data

                // arg1 picks which of the three perspective colors to set, 0 to 2, and arg2 is its
                // new value; for example, arg1 = 1 goes to colorBKey with properties[1]. Any other
                // arg1 sets nothing, but a frame is still scheduled.
                when (message.arg1) {
                    0 -> {
                        PerspectiveProperties.colorAKey.t(data,
                            PerspectiveProperties.properties[0],
                            message.arg2)
                    }
                    1 -> {
                        PerspectiveProperties.colorBKey.t(data,
                            PerspectiveProperties.properties[1],
                            message.arg2)
                    }
                    2 -> {
                        PerspectiveProperties.colorCKey.t(data,
                            PerspectiveProperties.properties[2],
                            message.arg2)
                    }
                }
                (environment as RenderDrawingEnvironment).renderThread.scheduleFrame()
                Unit
            }

            21 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message
                // The value from d2_2.s is shifted into bits 24 to 31; for example, 128 gives
                // 0x80000000, and combined with a color of 0xFF336699 masked to 0x00336699, this
                // yields 0x80336699.
                val alpha = d2_2.s(message.arg1, 0, 255) shl 24
                val data = environment.data

                // Replace only the alpha channel of each perspective color.
                PerspectiveProperties.colorAKey.t(data,
                    PerspectiveProperties.properties[0],
                    alpha or (PerspectiveProperties.getPerspectiveColorA2(data) and 0x00FFFFFF))
                // Each color is read from data before its own write, so the three updates do not
                // depend on each other.
                PerspectiveProperties.colorBKey.t(data,
                    PerspectiveProperties.properties[1],
                    alpha or (PerspectiveProperties.getPerspectiveColorB2(data) and 0x00FFFFFF))
                PerspectiveProperties.colorCKey.t(data,
                    PerspectiveProperties.properties[2],
                    alpha or (PerspectiveProperties.getPerspectiveColorC2(data) and 0x00FFFFFF))
                (environment as RenderDrawingEnvironment).renderThread.scheduleFrame()
                Unit
            }

            22 -> {
                val environment = p0 as DrawingEnvironment
                val message = p1 as Message

                UiUtils.getLayerEditingExtension(environment)?.also {
                    // obj must hold a boxed Float opacity, or the cast throws.
                    it.setOpacity(message.obj as Float)
                }
                Unit
            }

            else -> {

                // Every id outside 0 to 22 lands here, and a null environment makes the whole
                // branch do nothing.
                val environment = p0 as DrawingEnvironment?
                val message = p1 as Message
                environment?.also {
                    // When data is null, the setting write is skipped, but a frame is still
                    // requested below.
                    it.data?.also { data ->
                        ParamExtractors.settingDelegate.t(data,
                            ParamExtractors.properties[5],
                            message.arg1)
                    }
                }
                // A non-null environment must be a RenderDrawingEnvironment, and a frame is
                // scheduled only when its renderThread is not null.
                environment?.also {
                    (it as RenderDrawingEnvironment).renderThread?.let {
                        it.scheduleFrame()
                    }
                }
                Unit
            }
        }
    }
}
