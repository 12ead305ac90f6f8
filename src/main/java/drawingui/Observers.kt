package drawingui

import androidx.lifecycle.Observer
import com.dalnono.lantalio.drawing.views.DrawingToolView
import databinding.NewCompactDrawingBinding
import drawing.NewUiDrawingPage.BrushType

/** Hands each value of a LiveData to function (kind 0). */
class LiveDataObserver(private val function: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}

typealias StateObserver = LiveDataObserver

/** The undo (0) and redo (1) icons show while there is something to undo or redo. */
class IconStateObserver(private val binding: NewCompactDrawingBinding, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (if (kind == 0) binding.undoIcon else binding.redoIcon).visibility = if (value == true) android.view.View.VISIBLE else android.view.View.GONE
    }
}

/** Kind 2: the colour view shows the page's colour, whichever of its sources changed. */
class BindingUpdater(private val kind: Int, private val activity: BaseDrawingActivity, private val binding: NewCompactDrawingBinding) : (Any?) -> Unit {
    override fun invoke(value: Any?) = activity.showSelectedColor(activity.viewModel.selectedColor.value as Int)
}

/** The brushes bar: (activity, icons) marks the selected brush's icon, (icons, activity) shows each icon's tool. */
class BrushesBarUpdater private constructor(private val activity: BaseDrawingActivity, private val icons: List<DrawingToolView>, private val selection: Boolean) : (Any?) -> Unit {
    constructor(activity: BaseDrawingActivity, icons: List<DrawingToolView>) : this(activity, icons, true)
    constructor(icons: List<DrawingToolView>, activity: BaseDrawingActivity) : this(activity, icons, false)

    override fun invoke(value: Any?) = with(activity) {
        icons.forEachIndexed { index, icon ->
            if (selection) icon.isSelected = index == value else icon.setBrush((value as List<*>)[index] as BrushType)
        }
    }
}
