/*
 * Holds the picker's state for one dialog: the pinned page, which is persisted in default shared
 * preferences, and the current page, which starts on it. It also holds the selected color, the
 * eyedropper flag and the recent colors padded to 100 slots. When the view model is cleared, the
 * selected color is saved opaque at the front of the recent colors file.
 */
package app.colorpicker.ui

import Db.M_2
import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.editor.ActionHandler
import pc.getRecentColors
import altezo.colorpicker.model.ColorPickerPage
import app.color.ARGBColor
import java.io.File
import kotlin.math.roundToInt

class ColorPickerViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        /**
         * Must be set before pinCurrentPage is called, because that method invokes it with !!.
         */
        var analytics: ActionHandler? = null
    }

    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)

    @JvmField val pinnedPage: MutableLiveData<ColorPickerPage>
    @JvmField val currentPage: MutableLiveData<ColorPickerPage>

    val recentColors: List<ARGBColor?>
    @JvmField val selectedColor: MutableLiveData<Color2>

    @JvmField var eyedropperRequested = false
    val eyedropperTrigger = MutableLiveData<Unit>()

    init {
        // Falls back to the Disc page when nothing is pinned; valueOf throws if the stored name
        // matches no page.
        val pageName = preferences.getString("pinned_color_picker_page", ColorPickerPage.Disc.name)
        pinnedPage = MutableLiveData(ColorPickerPage.valueOf(pageName!!))
        currentPage = MutableLiveData(pinnedPage.value!!)

        val recentColors = app.getRecentColors()
        // With 37 saved colors, 63 nulls are appended so the grid gets 100 slots.
        val remaining = 100 - recentColors.size
        this.recentColors = recentColors + List(remaining) {
            null
        }

        selectedColor = MutableLiveData(Color2(0))
    }

    override fun onCleared() {
        addRecentColor()
    }

    fun requireCurrentPage() = currentPage.value!!
    fun requireSelectedColor() = selectedColor.value!!
    fun getCurrentPage() = requireCurrentPage()
    fun getSelectedColor() = requireSelectedColor()

    fun pinCurrentPage() {
        val page = currentPage.value!!

        pinnedPage.value = page
        preferences.edit().putString("pinned_color_picker_page", page.name).apply()

        analytics!!("pin_color_picker_page", arrayOf("color_picker_page" to page.name))
    }

    fun addRecentColor() {
        val color = selectedColor.value ?: return

        val argb = color.toArgbInt()
        // Recent colors are stored fully opaque
        val alpha = 0xFF * 1f
        // Scaling by 0xFF and then dividing by 0xFF returns the channel unchanged after rounding,
        // e.g. red 200 stays 200; only alpha is forced to 255.
        val red = 0xFF * (Color.red(argb) / 0xFF.toFloat())
        val green = 0xFF * (Color.green(argb) / 0xFF.toFloat())
        val blue = 0xFF * (Color.blue(argb) / 0xFF.toFloat())
        val newColor = Color.argb(
            alpha.roundToInt(),
            red.roundToInt(),
            green.roundToInt(),
            blue.roundToInt()
        )

        val application = getApplication<Application>()
        val savedColors = application.getRecentColors()
        val savedFile = File(application.filesDir, "color_picker/recent_colors_v3.json")
        val recentColors = savedColors.toMutableList()

        // Dropping an equal entry first moves a repeated color to the front instead of listing it
        // twice; take(100) then drops the oldest entries beyond 100.
        recentColors.remove(ARGBColor(newColor))
        recentColors.add(0, ARGBColor(newColor))

        val colors = recentColors.take(100)
        val jsonString = Eb.b_2.d.b(
            M_2.c,
            colors.map { it.value }.toIntArray()
        )
        savedFile.writeText(jsonString)
    }

}
