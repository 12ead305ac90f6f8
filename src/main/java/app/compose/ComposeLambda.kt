/*
 * A single one-argument function object whose behaviour is chosen by kind, and whose six stored
 * fields are reinterpreted by each branch. Kind 0 places every measured child of a box layout.
 * Kind 1 turns a drag delta into a new slider value and reports it through a callback. Any other
 * kind runs when dragging stops: it finds the nearest tick and launches an animation towards it.
 * Every branch ends by returning Unit.
 */
package app.compose

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.material.SliderDraggableState
import androidx.compose.material.animateToTarget
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ComposeLambda : Lambda<Any?>, (Any?) -> Any?
{
    /**
     * Only 0 and 1 pick their own branches; any other value takes the snap-to-tick branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third : Any?
    val fourth : Serializable?
    val scope : Any?
    val state : Any?

    override fun invoke(value: Any?): Any?
    {
        when (this.kind) {

            0  -> {
                // places every measured child inside the box
                val placementScope = value as Placeable.PlacementScope

                @Suppress("UNCHECKED_CAST")
                val placeables = this.first as Array<Placeable?>
                @Suppress("UNCHECKED_CAST")
                val measurables = this.second as List<Measurable>
                val measureScope = this.third as MeasureScope
                // Width and height are held in refs, so placement uses whatever values they hold
                // when invoke runs.
                val boxWidth = this.fourth as Ref.IntRef
                val boxHeight = this.scope as Ref.IntRef
                val measurePolicy = this.state as BoxMeasurePolicy

                // Each placeable is paired with the measurable at the same position, so
                // measurables must have at least as many entries as placeables.
                var index = 0
                placeables.forEach()
                {
                    placementScope.placeInBox(
                        it as Placeable, measurables[index++],
                        measureScope.layoutDirection, boxWidth.element,
                        boxHeight.element, measurePolicy.alignment
                    )
                }
            }

            1  -> {
                // adds the dragged distance and any pending
                // press offset to the raw thumb offset
                val delta = (value as Number).toFloat()
                val rawOffset = this.first as MutableFloatState
                val pressOffset = this.second as MutableFloatState

                // For example, a raw offset of 100, a delta of 5 and a press offset of 3 give 108.
                // Resetting the press offset to zero makes it count for one drag step only.
                rawOffset.floatValue = rawOffset.floatValue + delta + pressOffset.floatValue
                pressOffset.floatValue = 0f

                val minPx = this.third as Ref.FloatRef
                val maxPx = this.fourth as Ref.FloatRef
                val offsetInTrack = rawOffset.floatValue.coerceIn(
                    minPx.element, maxPx.element
                )

                // The callback is read from the State on every call, so the latest one passed in
                // is used.
                @Suppress("UNCHECKED_CAST")
                val onValueChange = (this.scope as State<*>).value as (Float) -> Unit
                @Suppress("UNCHECKED_CAST")
                val valueRange = this.state as ClosedFloatingPointRange<Float>

                // map the track offset back onto the value range
                val trackLength = maxPx.element - minPx.element
                // A zero-length track yields fraction 0 instead of dividing by zero. With minPx
                // 10, maxPx 110 and an offset of 60, the fraction is 0.5, and a range of 0..10
                // gives 5.
                val fraction = if (trackLength == 0f) 0f
                    else (offsetInTrack - minPx.element) / trackLength

                onValueChange(
                    lerp(
                        valueRange.start, valueRange.endInclusive,
                        fraction.coerceIn(0f, 1f)
                    )
                )
            }

            else  -> {
                // snaps the thumb to the nearest tick
                // once dragging has stopped
                val velocity = (value as Number).toFloat()
                val current = (this.first as MutableFloatState).floatValue

                @Suppress("UNCHECKED_CAST")
                val tickFractions = this.second as List<Float>
                val start = (this.third as Ref.FloatRef).element
                val end = (this.fourth as Ref.FloatRef).element

                // Tick fractions are mapped onto start..end and compared with the current offset.
                // With start 0, end 100, ticks [0, 0.5, 1] and current 40, the distances are 40,
                // 10 and 60, so the target becomes 50.
                val nearest = tickFractions
                    .minByOrNull {
                        abs(lerp(start, end, it) - current)
                    }

                // An empty tick list makes minByOrNull return null, which leaves the target equal
                // to current.
                var target = current
                if (nearest != null)
                {
                    target = lerp(start, end, nearest)
                }

                // The animation is launched in the given scope only when the thumb is off its
                // tick, and invoke returns without waiting for it.
                if (current != target)
                {
                    val draggableState = this.state as SliderDraggableState
                    (this.scope as CoroutineScope).launch {
                        animateToTarget(draggableState, current, target, velocity)
                    }
                } else {
                    // only reads the drag state
                    (this.state as SliderDraggableState).isDragging
                }
            }
        }
        return Unit
    }

    /**
     * The arity passed to Lambda is 1, matching the single parameter of invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Serializable?,
        scope: Any?,
        state: Any?,
        kind: Int,
    ) : super(1)
    {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.scope = scope
        this.state = state
        this.fourth = fourth
    }
}
