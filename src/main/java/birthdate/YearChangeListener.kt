package birthdate

import android.view.View
import android.widget.NumberPicker

/** The age gate's continue button is enabled once a year has been picked. */
class YearChangeListener(private val continueButton: View) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        continueButton.isEnabled = true
    }
}
