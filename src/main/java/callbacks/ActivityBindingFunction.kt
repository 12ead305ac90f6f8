package callbacks

import databinding.NewCompactDrawingBinding
import drawing.NewUiDrawingPage.BrushType
import drawingui.BaseDrawingActivity

/** Kind 3: the brush icon shows the tool in use. */
class ActivityBindingFunction(private val kind: Int, private val activity: BaseDrawingActivity, private val binding: NewCompactDrawingBinding) : (Any?) -> Unit {
    override fun invoke(value: Any?) = binding.brushIcon.setImageResource((value as BrushType).iconResource)
}
