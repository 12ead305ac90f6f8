/*
 * Wraps the item_slider layout as a labelled slider with a value text and decrease and increase
 * buttons. Every change updates the text, but the callbacks fire only for user actions:
 * onValueChange while the value moves, and onValueChangeFinished when a touch ends or a button is
 * pressed.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnono.sketchbook.R
import com.dalnono.sketchbook.databinding.ItemSliderBinding
import app.ui.helpers.SharedUtils
import kotlin.math.roundToInt

class SliderItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ItemSliderBinding

    init {
        // The layout is inflated without attaching and then added by hand, so that binding can be
        // bound to the inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.item_slider, this, false)
        addView(view)
        binding = ItemSliderBinding.bind(view)

        binding.slider.addOnChangeListener { _, value, fromUser ->
            binding.valueView.text = valueToString(value)
            // Changes made in code, such as through the value setter, refresh only the text and do
            // not call onValueChange.
            if (fromUser) onValueChange(value)
        }
        SharedUtils.addSliderTouchListener(binding.slider, {}, { onValueChangeFinished() })

        // The buttons set the value in code, which does not count as user input, so they call both
        // callbacks themselves. For example, 0.995 plus a step of 0.01 is clamped to 1.
        binding.decreaseIcon.setOnClickListener {
            value -= step
            onValueChange(value)
            onValueChangeFinished()
        }
        binding.increaseIcon.setOnClickListener {
            value += step
            onValueChange(value)
            onValueChangeFinished()
        }
    }

    var title: CharSequence by binding.titleView::text

    var value: Float
        get() = binding.slider.value
        set(value) { binding.slider.value = value.coerceIn(0f, 1f) }

    var onValueChange: (Float) -> Unit = {}

    var onValueChangeFinished: () -> Unit = {}

    /**
     * By default the value is shown as a rounded percentage, so 0.374 becomes "37%". Assigning a
     * new formatter redraws the text right away.
     */
    var valueToString: (Float) -> CharSequence = { "${(it * 100).roundToInt()}%" }
        set(value) {
            field = value
            binding.valueView.text = value(this.value)
        }

    var step = 0.01f

    companion object {
        /** Read by app.editor.EnvironmentActions (its view kinds); 0, the default. */
        const val defaultStyle = 0
    }
}
