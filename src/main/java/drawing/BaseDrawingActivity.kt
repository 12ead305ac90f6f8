package drawing

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.brushes2.BrushSlots
import app.drawing.events.DrawingPageActivity
import brushedit.BrushTypeChange
import com.dalnono.brushtool.model.Brush
import com.dalnono.lantalio.drawing.views.DrawingToolView
import com.dalnono.sketchbook.R
import enginecommands.EngineCommands
import enginecommands.Tools
import extensions.DrawingExtension
import input.MotionEventHandler
import viewmodels.DrawingViewModel

/**
 * The drawing page (DrawingPageActivity) as the new-UI pages (drawing.BaseDrawingActivity,
 * drawingui.BaseDrawingActivity) read it: their tools, their view of the page's state, and their
 * buttons, each handing on to the page's own action.
 */
abstract class NewUiDrawingPage : DrawingPageActivity() {

    /** The tools as the new pages offer them; a fill type selects the fill tool, the others the brush. */
    enum class BrushType(val iconResource: Int, val isFill: Boolean = false) {
        Drawing(R.drawable.drawing_ic_brush), MarkerDrawing(R.drawable.bi_brush_a), CalligraphyDrawing(R.drawable.bi_brush_b),
        NormalDrawing(R.drawable.bi_brush_c), Filling(R.drawable.drawing_ic_fill, true), SmoothFilling(R.drawable.drawing_ic_fill, true),
        MarkerFilling(R.drawable.drawing_ic_fill, true), UvyFilling(R.drawable.drawing_ic_fill, true), Blocks(R.drawable.ic_bucket, true),
        Particles(R.drawable.ic_bucket, true), Spray(R.drawable.ic_bucket, true), Eraser(R.drawable.bi_eraser), Smudge(R.drawable.bi_smudge);

        companion object {
            /** The tool in use on the page. */
            fun of(state: drawingstate.DrawingState): BrushType = when {
                state.tool.u() == Tools.FILL -> Filling
                state.brush.current.type == Brush.Type.Eraser -> Eraser
                state.brush.current.type == Brush.Type.Smudge -> Smudge
                else -> Drawing
            }
        }
    }

    enum class ImageEditState { Transform, SelectionTool }

    /** A popup offering these tools, one item each. */
    class PopupWindowConfiguration(val types: List<BrushType>) {
        companion object {
            fun eachShapeAlone(vararg types: BrushType) = PopupWindowConfiguration(types.toList())
        }
    }

    /** The page's render thread (its handler) and its bars' flag. */
    class SharedState(val viewModel: DrawingViewModel) {
        val renderer get() = viewModel.engine
        @Suppress("UNCHECKED_CAST")
        val uiState = UiState(viewModel.uiState.isUiVisible as LiveData<Boolean>)
    }

    class UiState(val isUiVisible: LiveData<Boolean>)

    /** A panel's flag as the new page reads it: open, active or shown. */
    class PanelFlag(private val flag: LiveData<*>, private val open: (Any?) -> Boolean = { it == true }) {
        val isOpen get() = this
        val isActive get() = this
        val isShown get() = this
        fun get() = open(flag.value)
        fun observe(owner: LifecycleOwner, onChange: (Any?) -> Unit) = flag.observe(owner, Observer<Any?> { onChange(it) })
        fun observeValue(owner: LifecycleOwner, onChange: (Any?) -> Unit) = observe(owner, onChange)
    }

    val sharedState by lazy { SharedState(viewModel) }

    val DrawingViewModel.brush get() = PanelFlag(getState().brush.updates)
    val DrawingViewModel.fillPanel get() = PanelFlag(getState().toolbar.source) { getState().tool.u() == Tools.FILL }
    val DrawingViewModel.layersPanel get() = PanelFlag(jobQueue.layersBarVisible)
    val DrawingViewModel.brushPanel get() = PanelFlag(brushpanel.BrushPanel.getVisibility(this))
    val DrawingViewModel.colorPanel get() = PanelFlag(panelState) { it != null }
    val DrawingViewModel.selectionPanel get() = PanelFlag(getState().selection.source)
    val DrawingViewModel.transformPanel get() = PanelFlag(getState().transform.source)

    /** The brushes bar's icon shows the tool's icon. */
    fun DrawingToolView.setBrush(brush: BrushType) = setIconResource(brush.iconResource)

    abstract fun showSelectedColor(color: Int)

    override fun updateState(value: Int) = showSelectedColor(value)

    /** The tool panels' container (the sliders, the guide cards); the bottom panels go over the drawing. */
    override fun getPrimaryPanel(): ViewGroup = findViewById(R.id.controllerContainer)

    override fun getSecondaryPanel(): ViewGroup = getOverlayContainer()

    fun onNormalMotionEvent(event: MotionEvent) {
        MotionEventHandler(21, this).invoke(event)
    }

    fun undo() = onUndoClick()

    fun redo() = onRedoClick()

    fun openColorPickerPopup() = onSelectedColorClick()

    fun resetTransformation() = onResetTransformationClick()

    fun setBottomBarVisibility(visible: Boolean) = setBarsVisible(visible)

    fun openLayersSheet() = onToggleLayersBarClick()

    fun openMoreOptionsSheet() = viewModel.eState.requested.setValue(true)

    fun openBrushPropertiesBuilder() = onBrushConfigurationClick()

    fun openAddImageSheet() = onAddImageClick()

    fun startSmartFill() = setBrushType(BrushType.Filling)

    /** Brush ids 0-2 are the brush slots from 1; the bar's last two icons pick the tools they show (BrushLiveData.allBars). */
    fun setBrushId(id: Int) = if (id < 3) onBrushSlotClick(id + 1) else setBrushType(brushes.BrushLiveData.allBars(sharedState).value!![id])

    /**
     * A fill type selects the fill tool; the smudge gives the brush the smudge type (only to a user who has the smudges,
     * isSubscribed, as the brushes panel shows its type toggle only then) and a brush type takes a
     * smudging brush back to normal, as the brushes panel's type toggle does (BrushTypeListener); the eraser
     * and the brush types switch the brush to or from the eraser; the brush tool is selected.
     */
    fun setBrushType(type: BrushType) {
        val current = drawingState.brush.current.type
        when {
            type.isFill -> onFillToolIconClick()
            type == BrushType.Smudge && viewModel.isSubscribed == true || (current == Brush.Type.Smudge && type != BrushType.Eraser) -> {
                val brushType = if (type == BrushType.Smudge) Brush.Type.Smudge else Brush.Type.Normal
                if (current != brushType) BrushSlots.applyBrushChange(viewModel.engine, BrushTypeChange(3, brushType))
                EngineCommands.selectTool(viewModel.engine, Tools.BRUSH)
            }
            (type == BrushType.Eraser) != (current == Brush.Type.Eraser) -> onEraserSwitchClick()
            else -> EngineCommands.selectTool(viewModel.engine, Tools.BRUSH)
        }
        updateToolSelection()
    }

    /** With the brush tool, its brushes (the brush picker) open or close. */
    fun showBrushTypeConfigurationPopup() {
        if (drawingState.tool.u() == Tools.BRUSH) onBrushIconClick()
    }

    fun showPopup(configuration: PopupWindowConfiguration) {
        val popup = PopupMenu(this, getOverlayContainer())
        configuration.types.forEach { popup.menu.add(it.name) }
        popup.setOnMenuItemClickListener { item -> setBrushType(BrushType.valueOf(item.title.toString())); true }
        popup.show()
    }

    /** The blend button: strokes are brought to the front (no stroke of this build reads it). */
    var bringingToFront = false
        private set

    fun setBringingToFront(value: Boolean) {
        bringingToFront = value
    }

    fun setImageEditState(state: ImageEditState) = when (state) {
        ImageEditState.Transform -> onTransformationToolClick()
        ImageEditState.SelectionTool -> onSelectionToolClick()
    }
}

/**
 * The new-UI tablet page (NewExpandedDrawingActivity)'s names for the page: its containers, its
 * extensions (the page's panels, told of the dialog results), its set-up once the drawing is open
 * (setupListeners) and the tool bar's refresh (updateVisibility).
 */
abstract class BaseDrawingActivity : NewUiDrawingPage() {
    abstract val extensions: List<DrawingExtension>

    abstract fun getPopupContainer(): FrameLayout

    abstract fun getSafetySpaceView(): View

    abstract fun getAdViewContainer(): FrameLayout

    abstract fun getBottomContainer(): FrameLayout

    abstract fun updateVisibility()

    abstract fun onResultRequested(requestKey: String)

    abstract fun dispatchStringResult(requestKey: String, result: Int)

    abstract fun dispatchIntResult(requestKey: String, result: Int)

    override fun getCanvasContainer() = getBottomContainer()
    override fun getOverlayContainer() = getPopupContainer()
    override fun getAdPlaceholder() = getSafetySpaceView()
    override fun getAdContainer() = getAdViewContainer()
    override fun getToolViews(): List<Any?> = extensions

    override fun refreshToolbar() = updateVisibility()

    override fun initializeDrawing() = setupListeners()

    /** The drawing is open: the page is set up; the page's own views follow in the override. */
    open fun setupListeners() = setUpDrawing()

    override fun dispatchRequestKey(requestKey: String) = onResultRequested(requestKey)

    override fun dispatchRequestWithResult(requestKey: String, i: Int) = dispatchIntResult(requestKey, i)

    override fun dispatchRequestFinished(requestKey: String, i: Int) = dispatchStringResult(requestKey, i)
}
