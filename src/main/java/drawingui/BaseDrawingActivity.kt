package drawingui

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import drawingpages.DrawingPage
import viewmodels.DrawingViewModel

/**
 * The new-UI page (drawing.NewUiDrawingPage) under the names NewCompactDrawingActivity was
 * written against: its pages (its panels), its containers, the set-up once the drawing is open
 * (onDrawingLoaded), the tool bar's refresh (updateUiVisibility), the dialog results, and the page's
 * view model as its drawing and tools view models.
 */
abstract class BaseDrawingActivity : drawing.NewUiDrawingPage() {

    /** A mode's flag as the page reads it: active, its state or the current value. */
    class ModeFlag(private val flag: LiveData<*>) {
        val active get() = this
        val state get() = this
        val current get() = this
        val value: Boolean get() = flag.value == true
        fun observe(owner: LifecycleOwner, observer: Observer<Any?>) = flag.observe(owner, observer)
    }

    abstract val pages: List<DrawingPage>

    abstract val frontExtensionsContainer: FrameLayout?

    abstract val safetySpaceView: View

    abstract val adViewContainer: FrameLayout

    abstract val backExtensionsContainer: FrameLayout?

    abstract fun onDialogCancelled(requestKey: String)

    abstract fun onDialogResult(requestKey: String, value: Int)

    abstract fun onDialogDismissed(requestKey: String, value: Int)

    abstract fun updateUiVisibility()

    override fun getToolViews(): List<Any?> = pages
    override fun getOverlayContainer() = frontExtensionsContainer!!
    override fun getCanvasContainer() = backExtensionsContainer!!
    override fun getAdPlaceholder() = safetySpaceView
    override fun getAdContainer() = adViewContainer
    override fun refreshToolbar() = updateUiVisibility()
    override fun dispatchRequestKey(requestKey: String) = onDialogCancelled(requestKey)
    override fun dispatchRequestWithResult(requestKey: String, i: Int) = onDialogResult(requestKey, i)
    override fun dispatchRequestFinished(requestKey: String, i: Int) = onDialogDismissed(requestKey, i)
    override fun initializeDrawing() = onDrawingLoaded()

    /** The drawing is open: the page is set up; the page's own views follow in the override. */
    open fun onDrawingLoaded() = setUpDrawing()

    val drawingViewModel: DrawingViewModel get() = viewModel
    val toolsViewModel: DrawingViewModel get() = viewModel

    val DrawingViewModel.renderer get() = engine
    @Suppress("UNCHECKED_CAST")
    val viewmodels.UiState.uiVisible get() = isUiVisible as LiveData<Boolean>
    fun LiveData<Any>.observeChanges(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)

    val DrawingViewModel.colorPicker get() = ModeFlag(panelState)
    val DrawingViewModel.selectionMode get() = ModeFlag(getState().selection.source)
    val DrawingViewModel.transformMode get() = ModeFlag(getState().transform.source)
    /** No crop, eyedropper or image-import mode of this build hides the bars. */
    val DrawingViewModel.cropMode get() = ModeFlag(MutableLiveData(false))
    val DrawingViewModel.eyedropperMode get() = ModeFlag(MutableLiveData(false))
    val DrawingViewModel.imageImportMode get() = ModeFlag(MutableLiveData(false))
}
