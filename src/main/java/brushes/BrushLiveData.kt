/*
 * Derives the new-UI page's brush icon data from the page's shared state, and each call returns a
 * new LiveData.
 */
package brushes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import drawing.NewUiDrawingPage.BrushType
import drawing.NewUiDrawingPage.SharedState

/** What the new-UI page's brush icons show: the selected slot (from 0), the brushes bar's tools, the tool in use. */
object BrushLiveData {
    /**
     * The stored slot is shifted down by one, so a selectedSlot of 3 gives 2. A value that is not
     * an Int throws.
     */
    fun singleBar(state: SharedState): LiveData<Int> = state.viewModel.getState().brush.selectedSlot.map { (it as Int) - 1 }

    fun allBars(state: SharedState): LiveData<List<BrushType>> =
        MutableLiveData(listOf(BrushType.Drawing, BrushType.MarkerDrawing, BrushType.CalligraphyDrawing, BrushType.NormalDrawing, BrushType.Eraser))

    /**
     * Recomputes BrushType.of over the whole drawing state whenever the toolbar source or the
     * brush updates emit. There is no value until one of them does.
     */
    fun fallback(state: SharedState): LiveData<BrushType> = MediatorLiveData<BrushType>().apply {
        val drawingState = state.viewModel.getState()
        val update = Observer<Any?> { value = BrushType.of(drawingState) }
        addSource(drawingState.toolbar.source, update)
        addSource(drawingState.brush.updates, update)
    }
}
