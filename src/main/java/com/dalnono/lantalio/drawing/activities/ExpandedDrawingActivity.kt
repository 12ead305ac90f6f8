/*
 * Runs the expanded drawing screen. onCreate inflates the layout, resolves each required child
 * view by id into an ExpandedDrawingBinding and attaches click listeners built from this activity
 * and an integer. initializeDrawing connects the surface view and toolbar views to drawingState
 * and viewModel through LiveData observers. The binding field is used by nearly every method but
 * is assigned only in onCreate, so those methods depend on onCreate having completed. A lazily
 * built list of DrawingListener objects receives the drawing-initialized signal and each result
 * callback forwarded by onResultInt, onResultCleared and onResultDismissed.
 */
package com.dalnono.lantalio.drawing.activities

import app.callbacks.SwitchLambda as FamilyAction
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import bindings.ExpandedDrawingBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import raed.ui.util.UiUtils
import compat.InsetsSupport
import display.EdgeLayout
import app.drawing.events.DrawingClickListener2 as ActivityClickListener
import drawing.BindingObserver
import app.drawing.events.DrawingPageActivity as DrawingActivity
import drawing.DrawingObserver
import drawing.TaskObserver
import events.DrawingListener
import app.drawing.DefaultExtensions as DefaultExtensionConfig
import insets.WindowInsetsHandler as InsetsListener
import app.drawing.controls.VisibilityAndValueUpdater as SlotObserver
import preferences.AppPreferences
import drawing.environment.SurfaceCallback
import app.actions.ActionTask as DispatchingTask
import views.ViewLookup

/**
 * Supplies the containers, surface and tool views that DrawingActivity asks for, and keeps the
 * toolbar's visibility and tints in line with drawingState.
 */
class ExpandedDrawingActivity : DrawingActivity() {

    /**
     * Assigned once in onCreate after every required view is found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExpandedDrawingBinding

    /**
     * The list is built on the first read of value and that same list is returned on every later
     * read, so all callers share one set of listeners.
     */
    @JvmField
    val listeners = UiUtils.createUnsafeLazy {
        buildList<DrawingListener> {
            // Copies in the common listeners built for this activity; the list holds only these.
            addAll(buildCommonDrawingListeners(this@ExpandedDrawingActivity))
        }
    }

    override fun getAdContainer(): FrameLayout =
        binding.adViewContainer

    /**
     * Returns the same container as getOverlayContainer, so secondary-panel content and overlay
     * content share one FrameLayout.
     */
    override fun getSecondaryPanel(): FrameLayout = binding.frontExtensionsUIContainer

    override fun getCanvasContainer(): FrameLayout = binding.backExtensionsUIContainer

    override fun getSurfaceView(): RasmSurfaceView = binding.surfaceView

    override fun getOverlayContainer(): FrameLayout = binding.frontExtensionsUIContainer

    /** The tool panels' container (the sliders, the guide cards). */
    override fun getPrimaryPanel(): ViewGroup = binding.controllerContainer

    /**
     * Returns the shared lazy list itself, not a copy; getToolViews returns this same list.
     */
    fun getLayerItems(): List<DrawingListener> = listeners.value

    override fun getToolViews(): List<DrawingListener> = getLayerItems()

    /**
     * The safety space view can be any View type because its lookup in onCreate applies no cast.
     */
    override fun getAdPlaceholder(): View = binding.safetySpaceView

    override fun initializeDrawing() {
        // Reading binding before super.initializeDrawing makes an uninitialized binding fail here,
        // before the base class does any work.
        val binding = binding
        super.initializeDrawing()
        binding.run {
            val drawingSurface = surfaceView
            // At runtime the cast checks only that SwitchLambda is a one-argument function; if it
            // is not, a ClassCastException is thrown here.
            drawingSurface.onMotionEvent = FamilyAction(21, this@ExpandedDrawingActivity) as (android.view.MotionEvent) -> Unit
            // Surface lifecycle events from the holder go to SurfaceCallback, which wraps the view
            // model's surfaceHandler.
            drawingSurface.holder.addCallback(SurfaceCallback(viewModel.surfaceHandler))
            drawingSurface.visibility = View.VISIBLE
            // The surface is made visible and the loading indicator hidden in the same step, so
            // the two never show together once this runs.
            drawingLoadingIndicator.visibility = View.GONE

            // A null tint list makes the icon draw in its drawable's own colors rather than a
            // tint.
            brushEraserSwitchIcon.imageTintList = null
            // Both observers wrap this binding. The trailing integer is the only difference
            // between them, and it tells apart the brush and tool sources.
            drawingState.brushes.currentBrush.observe(this@ExpandedDrawingActivity, DrawingObserver(this@ExpandedDrawingActivity, this, 0))
            drawingState.selectedTool.observe(this@ExpandedDrawingActivity, DrawingObserver(this@ExpandedDrawingActivity, this, 1))

            undoIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 7))
            // The undo and redo icons each get a click listener and an observer on the matching
            // canUndo or canRedo flag.
            drawingState.canUndo.observe(this@ExpandedDrawingActivity, BindingObserver(this, 0))

            redoIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 8))
            drawingState.canRedo.observe(this@ExpandedDrawingActivity, BindingObserver(this, 1))

            selectedColorView.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 9))

            // Passes these five toolbar views to the base class's bindAdViews.
            bindAdViews(
                selectedColorView,
                fillToolIcon,
                addImageIcon,
                transformIcon,
                selectionToolIcon
            )

            // Selection of a brush slot is handled by the slot observer created with this
            // activity.
            val ts = SlotObserver(6, this@ExpandedDrawingActivity)
            drawingState.brushes.selectedSlot.observe(this@ExpandedDrawingActivity, ts)

            // One DispatchingTask is shared by the active-task observer and the export-panel
            // observer. The index 0 or 1 is what distinguishes them.
            val dispatchingTask = DispatchingTask(26, this@ExpandedDrawingActivity, this)
            drawingState.activeTask.observe(this@ExpandedDrawingActivity, TaskObserver(dispatchingTask, 0))

            drawingState.exportPanel.isShown.observe(this@ExpandedDrawingActivity, TaskObserver(dispatchingTask, 1))

            // Listeners are notified only after every observer above is registered.
            listeners.value.forEach(DrawingListener::onDrawingInitialized)
        }
    }

    override fun updateState(slot: Int) {
        val binding = binding
        // The Int passed in is stored as selectedColorView's color.
        binding.selectedColorView.color = slot
    }

    /**
     * Forwards to every listener in list order.
     */
    override fun onResultCleared(key: String) {
        listeners.value.forEach {
            it.onResultCleared(key)
        }
    }

    override fun refreshToolbar() {
        val binding = binding
        // The five panel flags are combined with ||, so evaluation stops at the first true one.
        // Each get() result is cast to Boolean and must not be null.
        val anyPropertyPanelVisible = drawingState.brushPanel.isVisible.get() as Boolean ||
                drawingState.layersPanel.isVisible.get() as Boolean ||
                drawingState.colorPanel.isVisible.get() as Boolean ||
                drawingState.optionsPanel.isShown.get() as Boolean ||
                drawingState.sizePanel.isShown.get() as Boolean

        // The !! requires isUiShown to hold a value. Trace: if the UI is shown and no panel is
        // open, uiLayout is VISIBLE and showUIIcon is GONE. If the UI is hidden and no panel is
        // open, uiLayout is GONE and showUIIcon is VISIBLE. If any panel is open, both are GONE.
        binding.uiLayout.visibility =
            if ((viewModel.uiState.isUiShown as LiveData<Boolean>).value!! && !anyPropertyPanelVisible) {
                View.VISIBLE
            } else View.GONE

        binding.showUIIcon.visibility =
            if ((viewModel.uiState.isUiShown as LiveData<Boolean>).value!! || anyPropertyPanelVisible)
                View.GONE else View.VISIBLE
    }


    /**
     * Passes the key and the integer result to every listener in order.
     */
    override fun onResultInt(key: String, result: Int) {
        listeners.value.forEach {
            it.onResultInt(key, result)
        }
    }

    fun updateToolTints() {
        val binding = binding
        // The local names cross over: eraser3Icon holds brush2Icon and eraser2Icon holds
        // brush3Icon. The slot mapping below follows these local names.
        val eraser3Icon = binding.brush2Icon
        val eraser2Icon = binding.brush3Icon
        val eraser1Icon = binding.brush1Icon

        // Brush mode holds only when the selected tool equals the default brush extension class.
        val isBrushMode =
            drawingState.selectedTool.get() == DefaultExtensionConfig.brushExtensionClass

        // Brush mode gives brushIcon the secondary tint and fillToolIcon the primary tint. Any
        // other tool reverses the two.
        binding.brushIcon.imageTintList =
            if (isBrushMode) iconTintSecondary
            else iconTintPrimary

        binding.fillToolIcon.imageTintList =
            if (isBrushMode) iconTintPrimary
            else iconTintSecondary

        // All three slot icons are reset to the primary tint first, so at most one keeps the
        // secondary tint after the when below.
        eraser1Icon.imageTintList = iconTintPrimary
        eraser3Icon.imageTintList = iconTintPrimary
        eraser2Icon.imageTintList = iconTintPrimary

        // Outside brush mode no slot icon is highlighted.
        if (!isBrushMode) {
            return
        }

        // Trace: in brush mode with slot 2, brush2Icon (held in eraser3Icon) turns secondary while
        // brush1Icon and brush3Icon stay primary. A slot outside 1 to 3 leaves all three primary.
        when ((drawingState.brushes.selectedSlot.get())) {
            1 -> eraser1Icon.imageTintList = iconTintSecondary
            2 -> eraser3Icon.imageTintList = iconTintSecondary
            3 -> eraser2Icon.imageTintList = iconTintSecondary
        }
    }

    /**
     * Only the key is passed on; dismissedId does not reach the listeners.
     */
    override fun onResultDismissed(key: String, dismissedId: Int) {
        listeners.value.forEach {
            it.onResultDismissed(key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // EdgeLayout.enable is called before super.onCreate.
        EdgeLayout.enable(this)
        super.onCreate(savedInstanceState)

        // With no drawing path, onCreate returns before inflating or assigning binding, so binding
        // stays uninitialized.
        if (drawingPath == null) return

        // Orientation is locked to portrait only when the is_phone boolean resource is true.
        if (resources.getBoolean(R.bool.is_phone)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val view = layoutInflater.inflate(R.layout.activity_expanded_drawing, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingViewId = R.id.adViewContainer
        // Each lookup first records its id in missingViewId. When a lookup returns null, the
        // labeled block returns null and the exception below names that id. For example, if
        // brush2Icon is missing, the message carries the resource name of R.id.brush2Icon.
        val binding = run bind@{
            val adViewContainer = ViewLookup.findChildViewById(view, R.id.adViewContainer) as FrameLayout?
                ?: return@bind null
            missingViewId = R.id.addImageIcon
            val addImageIcon = ViewLookup.findChildViewById(view, R.id.addImageIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.backExtensionsUIContainer
            val backExtensionsUIContainer = ViewLookup.findChildViewById(view, R.id.backExtensionsUIContainer) as FrameLayout?
                ?: return@bind null
            missingViewId = R.id.brush1Icon
            val brush1Icon = ViewLookup.findChildViewById(view, R.id.brush1Icon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.brush2Icon
            val brush2Icon = ViewLookup.findChildViewById(view, R.id.brush2Icon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.brush3Icon
            val brush3Icon = ViewLookup.findChildViewById(view, R.id.brush3Icon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.brush_config_icon
            val brushConfigIcon = ViewLookup.findChildViewById(view, R.id.brush_config_icon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.brushEraserSwitchIcon
            val brushEraserSwitchIcon = ViewLookup.findChildViewById(view, R.id.brushEraserSwitchIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.brushIcon
            val brushIcon = ViewLookup.findChildViewById(view, R.id.brushIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.drawingLoadingIndicator
            val drawingLoadingIndicator = ViewLookup.findChildViewById(view, R.id.drawingLoadingIndicator) as CircularProgressIndicator?
                ?: return@bind null
            missingViewId = R.id.endBar
            val endBar = ViewLookup.findChildViewById(view, R.id.endBar) as LinearLayout?
                ?: return@bind null
            missingViewId = R.id.fillToolIcon
            val fillToolIcon = ViewLookup.findChildViewById(view, R.id.fillToolIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.frontExtensionsUIContainer
            val frontExtensionsUIContainer = ViewLookup.findChildViewById(view, R.id.frontExtensionsUIContainer) as FrameLayout?
                ?: return@bind null
            missingViewId = R.id.hideUIIcon
            val hideUIIcon = ViewLookup.findChildViewById(view, R.id.hideUIIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.layersIcon
            val layersIcon = ViewLookup.findChildViewById(view, R.id.layersIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.moreOptionsIcon
            val moreOptionsIcon = ViewLookup.findChildViewById(view, R.id.moreOptionsIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.popupWindowsRoot
            val popupWindowsRoot = ViewLookup.findChildViewById(view, R.id.popupWindowsRoot) as FrameLayout?
                ?: return@bind null
            missingViewId = R.id.redoIcon
            val redoIcon = ViewLookup.findChildViewById(view, R.id.redoIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.resetTransformationIcon
            val resetTransformationIcon = ViewLookup.findChildViewById(view, R.id.resetTransformationIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.safety_space_view
            val safetySpaceView = ViewLookup.findChildViewById(view, R.id.safety_space_view)
                ?: return@bind null
            missingViewId = R.id.selectedColorView
            val selectedColorView = ViewLookup.findChildViewById(view, R.id.selectedColorView) as ColorView?
                ?: return@bind null
            missingViewId = R.id.selectionToolIcon
            val selectionToolIcon = ViewLookup.findChildViewById(view, R.id.selectionToolIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.showUIIcon
            val showUIIcon = ViewLookup.findChildViewById(view, R.id.showUIIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.startBar
            val startBar = ViewLookup.findChildViewById(view, R.id.startBar) as LinearLayout?
                ?: return@bind null
            missingViewId = R.id.surfaceView
            val surfaceView = ViewLookup.findChildViewById(view, R.id.surfaceView) as RasmSurfaceView?
                ?: return@bind null
            missingViewId = R.id.transformIcon
            val transformIcon = ViewLookup.findChildViewById(view, R.id.transformIcon) as ImageView?
                ?: return@bind null
            missingViewId = R.id.uiLayout
            val uiLayout = ViewLookup.findChildViewById(view, R.id.uiLayout) as LinearLayout?
                ?: return@bind null
            missingViewId = R.id.undoIcon
            val undoIcon = ViewLookup.findChildViewById(view, R.id.undoIcon) as ImageView?
                ?: return@bind null
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            ExpandedDrawingBinding(
                view as LinearLayout, adViewContainer,
                addImageIcon, backExtensionsUIContainer, brush1Icon, brush2Icon, brush3Icon,
                brushConfigIcon, brushEraserSwitchIcon, brushIcon, drawingLoadingIndicator, endBar,
                fillToolIcon, frontExtensionsUIContainer, hideUIIcon, layersIcon, moreOptionsIcon,
                popupWindowsRoot, redoIcon, resetTransformationIcon, safetySpaceView, selectedColorView,
                selectionToolIcon, showUIIcon, startBar, surfaceView, transformIcon,
                uiLayout, undoIcon
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
        // Assigned before setContentView, so code reached from that call can already read binding.
        this.binding = binding
        setContentView(binding.root)

        // Window insets applied to the root are handled by a WindowInsetsHandler created with a
        // fixed integer.
        InsetsSupport.setOnApplyWindowInsetsListener(binding.root, InsetsListener(18))

        binding.run {
            val showBrush3Icon = brush3Icon
            val showBrush2Icon = brush2Icon
            val showBrush1Icon = brush1Icon

            resetTransformationIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 0))

            hideUIIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 14))

            showUIIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 15))

            layersIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 16))

            moreOptionsIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 17))

            // The brush configuration icon gets its listener in all cases but is shown only when
            // AppPreferences reports it enabled.
            brushConfigIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 1))
            brushConfigIcon.setVisibility(
                if (AppPreferences.isBrushConfigEnabled()) View.VISIBLE else View.GONE
            )

            brushIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 2))

            fillToolIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 3))

            // The preference defaults to false. True shows the three slot icons and hides the
            // single brushIcon; false does the reverse, so exactly one of the two layouts is
            // visible.
            val shouldShow3Brushes = AppPreferences.preferences.getBoolean(
                "show_3_brush_icons_aug_2026", false
            )
            showBrush3Icon.visibility = if (shouldShow3Brushes) View.VISIBLE else View.GONE
            showBrush2Icon.visibility = if (shouldShow3Brushes) View.VISIBLE else View.GONE
            showBrush1Icon.visibility = if (shouldShow3Brushes) View.VISIBLE else View.GONE
            brushIcon.visibility = if (!shouldShow3Brushes) View.VISIBLE else View.GONE


            brushEraserSwitchIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 4))
            // The brush and eraser switch icon is hidden unless its preference is true; its
            // default is false.
            brushEraserSwitchIcon.visibility = if (AppPreferences.preferences.getBoolean(
                    "show_brush_eraser_switch_icon_aug_2026", false
                )
            ) View.VISIBLE else View.GONE


            // Each of the three slot icons gets its own listener integer.
            showBrush1Icon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 5))

            showBrush2Icon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 6))

            showBrush3Icon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 10))

            transformIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 11))

            selectionToolIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 12))

            addImageIcon.setOnClickListener(ActivityClickListener(this@ExpandedDrawingActivity, 13))

            // Creates the drawing listeners up front
            listeners.value
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The same class-initialization read under the name ActionTask kind 26 uses. */
        const val LAYOUT_MODE = 0
    }
}
