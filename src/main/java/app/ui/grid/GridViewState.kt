package app.ui.grid

import androidx.lifecycle.MutableLiveData

/** The page's grid state (DrawingState.canvasFlow): whether a grid is open, and its settings. */
class GridViewState(@JvmField val state: MutableLiveData<Boolean>) {
    @JvmField val size = MutableLiveData(0)
    @JvmField val color = MutableLiveData(0)
    @JvmField val locked = MutableLiveData(false)
    @JvmField val snap = MutableLiveData(false)
    @JvmField val visible = MutableLiveData(false)
}
