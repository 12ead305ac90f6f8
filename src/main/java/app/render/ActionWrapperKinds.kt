package app.render

import android.app.Activity
import app.brushes.BrushPickerSheet
import app.brushes.BrushPreviewHolder
import app.brushes.BrushesController
import brush2.BrushSelectionState

/**
 * The kinds of the R8-merged app.render.ActionWrapper (app/render/ActionWrapper.java, whose other kinds belong to other
 * parts and don't compile) that the brushes panel uses: 1 = a preview row's star tint when the brush is no favourite,
 * 2 = the image loader of the panel's preview rows, 3 = the picker sheet was closed (a swipe or a tap outside): the
 * change is saved as the close button saves it (written from BrushPickerSheet, its caller: ActionWrapper.java's own
 * case 3 opens a navigation host for another part). When ActionWrapper.java compiles, this file goes.
 */
class ActionWrapper(@JvmField val actionId: Int, @JvmField val subject: Any?) : () -> Any? {
    override fun invoke(): Any? = when (actionId) {
        1 -> com.bumptech.glide.d_2.B((subject as BrushPreviewHolder).itemView.context as Activity)
        2 -> com.bumptech.glide.Glide.with((subject as BrushesController).activity)
        else -> {
            val viewModel = (subject as BrushPickerSheet).activity.viewModel
            // Closing with the close button hides the picker first; then there is nothing left to save.
            if (BrushSelectionState.getShowBrushes(viewModel).value == true) {
                BrushSelectionState.saveBrushChange(viewModel)
            }
            Unit
        }
    }
}
