/*
 * Shows a titled slider whose fractional value is exposed as an integer scaled by maxValue, which
 * comes from the styleable attribute and defaults to 100. The slider listener reports the scaled
 * value through onValueChange and mirrors it in the value label. getValue and setValue convert
 * between the integer and the slider fraction.
 */
package altezo.colorpicker.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.dalnono.sketchbook.R
import kotlin.math.roundToInt

class ColorValueView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {
    // Read by EnvironmentAction 6-8 (the views' default callbacks) to load the class.
    companion object { @JvmField val initMarker = 0 }


    var onValueChange: (Int) -> Unit = {}
    internal val slider: Slider
    private val valueView: TextView
    private val maxValue: Int

    init {
        inflate(context, R.layout.view_color_value, this)

        val titleView = findViewById<TextView>(R.id.titleView)
        slider = findViewById<Slider>(R.id.slider)
        valueView = findViewById<TextView>(R.id.valueView)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ColorValueView
        )
        titleView.text = typedArray.getString(R.styleable.ColorValueView_text)
        // maxValue is fixed after construction, so every conversion uses the same scale.
        maxValue = typedArray.getInteger(R.styleable.ColorValueView_maxValue, 100)
        typedArray.recycle()

        // The listener runs for programmatic changes as well as drags, so setValue also triggers
        // onValueChange.
        slider.addOnChangeListener { _, value, _ ->
            onValueChange(value.times(maxValue).roundToInt())
            valueView.text = value.times(maxValue)
                .roundToInt().toString()
        }
        // Sets the label once for the initial slider position, because the listener fires only on
        // later changes.
        valueView.text = getValue().toString()
    }

    fun getValue(): Int {
        return slider.value.times(maxValue).roundToInt()
    }

    fun setValue(value: Int) {
        // The comparison uses rounded integers: with maxValue 100 and slider 0.424, setValue(42)
        // leaves the slider alone. Out-of-range values clamp, so 150 sets 1.0 and reads back as
        // 100.
        if (getValue() != value) {
            slider.value = (value.toFloat() / maxValue).coerceIn(0f, 1f)
        }
    }
}
