package toolstate

import brushes.BrushLiveData
import drawing.NewUiDrawingPage.SharedState
import viewmodels.DrawingViewModel

/** The new-UI phone page's brush icons' data: brushes.BrushLiveData under these names. */
object ToolLiveData {
    fun selectedBrush(viewModel: DrawingViewModel) = BrushLiveData.singleBar(SharedState(viewModel))

    fun brushIcons(viewModel: DrawingViewModel) = BrushLiveData.allBars(SharedState(viewModel))

    fun selectedTool(viewModel: DrawingViewModel) = BrushLiveData.fallback(SharedState(viewModel))
}
