package birthdate

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import androidx.core.content.edit
import app.ads2.ConsentState
import app.gallery.navigation.AppPrefs
import java.time.YearMonth

/**
 * The age gate's continue: stores the picked birth date (a day past the month's end becomes its
 * last day), closes the gate and lets the consent gathering that waited for it go on.
 */
class ContinueClickListener(
    private val activity: Activity,
    private val yearPicker: NumberPicker,
    private val monthPicker: NumberPicker,
    private val dayPicker: NumberPicker,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val year = yearPicker.value
        val month = monthPicker.value
        val day = minOf(dayPicker.value, YearMonth.of(year, month).lengthOfMonth())
        AppPrefs.prefs.edit {
            putInt("birthdate_year", year)
            putInt("birthdate_month", month)
            putInt("birthdate_day", day)
        }
        activity.finish()
        ConsentState.instance.onBirthdateEntered()
    }
}
