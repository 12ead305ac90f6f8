package app.drawing.events

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import drawing.environment.EnvironmentHandler

/**
 * The drawing page (DrawingPageActivity) under the names CompactDrawingActivity and
 * ExpandedDrawingActivity were written against (the other build's drawing.DrawingActivity): their
 * containers, surface and panels, the tool buttons they register, the surface controller and the
 * dialog results they hand to their panels. The page's own abstract views are these.
 */
abstract class DrawingPageBase : DrawingPageActivity() {

    /** The drawing surface's events go to the render thread's handler; uiState: the bars' flag. */
    class SurfaceController(@JvmField val surfaceViewEventsObserver: EnvironmentHandler, @JvmField val uiState: viewmodels.UiState)

    /** Behind the drawing (the tools' back views). */
    abstract val backExtensionsUIContainer: FrameLayout

    /** Over the drawing (the tools' front views). */
    abstract val frontExtensionsUIContainer: FrameLayout

    abstract val drawingSurface: RasmSurfaceView

    /** The banner's placeholder (the safety space). */
    abstract val layersPanel: View

    abstract val bannerContainer: FrameLayout

    /** The page's panels (app.moreoptions.ActivityController), made once in onCreate. */
    abstract val layerItems: List<Any?>

    /** Where the banner goes. */
    open val topAdContainer: FrameLayout
        get() = bannerContainer

    open fun getBottomAdContainer(): FrameLayout = frontExtensionsUIContainer

    /** Where the bottom panels go (the watch-ad panel, the premium-access banner): the bottom ad container. */
    override fun getSecondaryPanel(): ViewGroup = getBottomAdContainer()

    /** Where the tools' option cards go (the symmetry card): the controller container. */
    override fun getPrimaryPanel(): ViewGroup = findViewById(com.dalnono.sketchbook.R.id.controllerContainer)

    val iconTintPrimary: ColorStateList
        get() = getActiveTint()

    val iconTintSecondary: ColorStateList
        get() = getInactiveTint()

    val surfaceController: SurfaceController
        get() = SurfaceController(viewModel.engine, viewModel.uiState)

    private var toolButtons: List<View> = emptyList()

    /** The premium tool buttons: dimmed while the user has no access (bindAdViews). */
    fun registerToolViews(vararg views: View) {
        toolButtons = views.toList()
        bindAdViews(*views)
    }

    fun observeViews(vararg views: View) = registerToolViews(*views)

    /** The colour views show the brush colour. */
    open fun selectBrushSlot(i: Int) {}

    /** A dialog's result for the panels: a key, a key with a value, a key that was dismissed. */
    open fun dispatchRequestKey(requestKey: String) {}

    open fun dispatchRequestWithResult(requestKey: String, i: Int) {}

    open fun dispatchRequestFinished(requestKey: String, i: Int) {}

    open fun onResultCleared(key: String) {}

    open fun onResultInt(key: String, result: Int) {}

    open fun onResultDismissed(key: String, dismissedId: Int) {}

    override fun getCanvasContainer(): FrameLayout = backExtensionsUIContainer

    override fun getOverlayContainer(): FrameLayout = frontExtensionsUIContainer

    override fun getSurfaceView(): RasmSurfaceView = drawingSurface

    override fun getAdPlaceholder(): View = layersPanel

    override fun getAdContainer(): FrameLayout = topAdContainer

    override fun getToolViews(): List<View> = toolButtons

    /** 1: the page is busy (its tool buttons are disabled), 0: ready. */
    override fun updateState(value: Int) {
        for (view in toolButtons) {
            view.isEnabled = value == 0
        }
    }
}
