/*
 * Shows the compact drawing screen. It inflates the layout, checks that every required child view
 * is present, and builds a CompactDrawingBinding. It then wires each toolbar icon to a
 * DrawingClickListener that is told apart by an integer, and sets icon visibility from stored
 * preferences. The getter overrides pass the binding's containers and views to DrawingActivity.
 * initializeDrawing connects the surface view and lifecycle-bound observers on the view model, and
 * refreshToolbar and updateIconTints recompute visibility and tints from that model. A lazily
 * built list of DrawingListener receives initialization and each dispatched request key.
 */
package com.dalnono.lantalio.drawing.activities

import app.drawing.controls.VisibilityAndValueUpdater as EditorAction
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.G_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import preferences.AppPreferences as DefaultExtensionConfig
import d.l
import databinding.CompactDrawingBinding
import app.actions.ActionTask as DispatchingTask
import app.drawing.events.DrawingPageActivity as DrawingActivity
import app.drawing.events.DrawingClickListener
import app.drawing.events.ActivityObserver as DrawingEventObserver
import app.drawing.events.EnabledObserver as DrawingStateObserver
import drawing.DrawingValueObserver
import E0.d_2
import I1.F_2
import app.callbacks.SwitchLambda as MotionEventHandler
import insets.WindowInsetsHandler
import listeners.DrawingListener
import modes.Mode
import androidx.lifecycle.LiveData as ObservablePreference
import drawing.environment.SurfaceCallback
import app.drawing.actions2.DispatchAction

/**
 * Every getter override reads the lateinit binding, so none of them may run before onCreate has
 * assigned it.
 */
class CompactDrawingActivity : DrawingActivity() {

    /**
     * Assigned only in onCreate, after all view lookups succeed; any read before that, or after
     * onCreate returned early, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CompactDrawingBinding

    /**
     * The DispatchAction initializer runs at most once, on the first read of value; every later
     * read returns the same cached object.
     */
    val childListeners: Lazy<Any?> = lazy(DispatchAction(22, this))

    /**
     * The back container sits behind the front container used for the overlay and secondary panel.
     */
    override fun getCanvasContainer(): FrameLayout =
        binding.backExtensionsUIContainer

    /**
     * The cast checks only that the value is a List; an element that is not a DrawingListener
     * fails only when the loops below reach it.
     */
    val layerItems: List<DrawingListener>
        @Suppress("UNCHECKED_CAST")
        get() = childListeners.value as List<DrawingListener>

    /**
     * The same cached list backs the tool views and every dispatch method, so a listener added
     * here receives both roles.
     */
    override fun getToolViews(): List<DrawingListener> = layerItems

    /**
     * This returns the same view as getSecondaryPanel, so the overlay and the bottom panels share
     * one container.
     */
    override fun getOverlayContainer(): FrameLayout =
        binding.frontExtensionsUIContainer

    override fun getSurfaceView(): RasmSurfaceView =
        binding.surfaceView

    /**
     * Returned as a plain View because safetySpaceView is looked up without a narrower cast.
     */
    override fun getAdPlaceholder(): View =
        binding.safetySpaceView

    override fun getAdContainer(): FrameLayout =
        binding.adViewContainer

    /** The tool panels' container (the sliders, the guide cards). */
    override fun getPrimaryPanel(): ViewGroup = binding.controllerContainer

    /** The bottom panels (the selection bar, the watch-ad panel). */
    override fun getSecondaryPanel(): ViewGroup = binding.frontExtensionsUIContainer

    /**
     * The order is fixed: base-class creation, a drawingPath check, inflation and binding,
     * listener wiring, and finally creation of the child listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        l.a(this)
        super.onCreate(savedInstanceState)
        // With no drawingPath, nothing is inflated and binding stays unset, so later calls that
        // read binding would throw.
        if (drawingPath == null) return

        // Only layouts flagged as phone are locked to portrait; other devices keep the default
        // rotation.
        if (resources.getBoolean(R.bool.is_phone)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Inflated with no parent and attachToRoot false, so the root is attached only by
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_compact_drawing, null, false)
        // Each lookup records its id first so that a missing view can be reported by name.
        var missingViewId = R.id.adViewContainer
        // Any lookup that yields null leaves this block with null while missingViewId still holds
        // that view's id. For example, if bottomBar is absent, missingViewId equals R.id.bottomBar
        // and the later lookups are skipped.
        val inflatedBinding = run findViews@{
            val adViewContainer = d_2.w(view, R.id.adViewContainer) as FrameLayout? ?: return@findViews null
            missingViewId = R.id.addImageIcon
            val addImageIcon = d_2.w(view, R.id.addImageIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.addImageIcon2
            val addImageIcon2 = d_2.w(view, R.id.addImageIcon2) as ImageView? ?: return@findViews null
            missingViewId = R.id.backExtensionsUIContainer
            val backExtensionsUIContainer =
                d_2.w(view, R.id.backExtensionsUIContainer) as FrameLayout? ?: return@findViews null
            missingViewId = R.id.bottomBar
            val bottomBar = d_2.w(view, R.id.bottomBar) as LinearLayout? ?: return@findViews null
            missingViewId = R.id.bottomBar2
            val bottomBar2 = d_2.w(view, R.id.bottomBar2) as LinearLayout? ?: return@findViews null
            missingViewId = R.id.brush1Icon
            val brush1Icon = d_2.w(view, R.id.brush1Icon) as ImageView? ?: return@findViews null
            missingViewId = R.id.brush2Icon
            val brush2Icon = d_2.w(view, R.id.brush2Icon) as ImageView? ?: return@findViews null
            missingViewId = R.id.brush3Icon
            val brush3Icon = d_2.w(view, R.id.brush3Icon) as ImageView? ?: return@findViews null
            missingViewId = R.id.brush_config_icon
            val brushConfigIcon = d_2.w(view, R.id.brush_config_icon) as ImageView? ?: return@findViews null
            missingViewId = R.id.brush_config_icon2
            val brushConfigIcon2 = d_2.w(view, R.id.brush_config_icon2) as ImageView? ?: return@findViews null
            missingViewId = R.id.brushEraserSwitchIcon
            val brushEraserSwitchIcon =
                d_2.w(view, R.id.brushEraserSwitchIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.brushIcon
            val brushIcon = d_2.w(view, R.id.brushIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.brushIcon2
            val brushIcon2 = d_2.w(view, R.id.brushIcon2) as ImageView? ?: return@findViews null
            missingViewId = R.id.drawingLoadingIndicator
            val drawingLoadingIndicator =
                d_2.w(view, R.id.drawingLoadingIndicator) as CircularProgressIndicator? ?: return@findViews null
            missingViewId = R.id.fillToolIcon
            val fillToolIcon = d_2.w(view, R.id.fillToolIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.fillToolIcon2
            val fillToolIcon2 = d_2.w(view, R.id.fillToolIcon2) as ImageView? ?: return@findViews null
            missingViewId = R.id.frontExtensionsUIContainer
            val frontExtensionsUIContainer =
                d_2.w(view, R.id.frontExtensionsUIContainer) as FrameLayout? ?: return@findViews null
            missingViewId = R.id.hideUIIcon
            val hideUIIcon = d_2.w(view, R.id.hideUIIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.layersIcon
            val layersIcon = d_2.w(view, R.id.layersIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.moreOptionsIcon
            val moreOptionsIcon = d_2.w(view, R.id.moreOptionsIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.redoIcon
            val redoIcon = d_2.w(view, R.id.redoIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.resetTransformationIcon
            val resetTransformationIcon =
                d_2.w(view, R.id.resetTransformationIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.safety_space_view
            // No cast here, so any view type under this id is accepted.
            val safetySpaceView = d_2.w(view, R.id.safety_space_view) ?: return@findViews null
            missingViewId = R.id.selectedColorView
            val selectedColorView = d_2.w(view, R.id.selectedColorView) as ColorView? ?: return@findViews null
            missingViewId = R.id.selectedColorView2
            val selectedColorView2 = d_2.w(view, R.id.selectedColorView2) as ColorView? ?: return@findViews null
            missingViewId = R.id.selectionToolIcon
            val selectionToolIcon = d_2.w(view, R.id.selectionToolIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.selectionToolIcon2
            val selectionToolIcon2 = d_2.w(view, R.id.selectionToolIcon2) as ImageView? ?: return@findViews null
            missingViewId = R.id.showUIIcon
            val showUIIcon = d_2.w(view, R.id.showUIIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.surfaceView
            val surfaceView = d_2.w(view, R.id.surfaceView) as RasmSurfaceView? ?: return@findViews null
            missingViewId = R.id.topBar
            // The result is not kept and is not passed to the binding, but an absent topBar still
            // aborts the block.
            d_2.w(view, R.id.topBar) as LinearLayout? ?: return@findViews null
            missingViewId = R.id.transformIcon
            val transformIcon = d_2.w(view, R.id.transformIcon) as ImageView? ?: return@findViews null
            missingViewId = R.id.transformIcon2
            val transformIcon2 = d_2.w(view, R.id.transformIcon2) as ImageView? ?: return@findViews null
            missingViewId = R.id.uiLayout
            val uiLayout = d_2.w(view, R.id.uiLayout) as LinearLayout? ?: return@findViews null
            missingViewId = R.id.undoIcon
            val undoIcon = d_2.w(view, R.id.undoIcon) as ImageView? ?: return@findViews null
            // Arguments are positional and must follow the constructor's parameter order; a layout
            // root that is not a LinearLayout throws ClassCastException here.
            CompactDrawingBinding(
                view as LinearLayout, adViewContainer, addImageIcon,
                addImageIcon2, backExtensionsUIContainer, bottomBar, bottomBar2, brush1Icon,
                brush2Icon, brush3Icon, brushConfigIcon, brushConfigIcon2, brushEraserSwitchIcon,
                brushIcon, brushIcon2, drawingLoadingIndicator, fillToolIcon,
                fillToolIcon2, frontExtensionsUIContainer, hideUIIcon, layersIcon, moreOptionsIcon,
                redoIcon, resetTransformationIcon, safetySpaceView, selectedColorView, selectedColorView2,
                selectionToolIcon, selectionToolIcon2, showUIIcon, surfaceView, transformIcon,
                transformIcon2, uiLayout, undoIcon
            )
        }
        if (inflatedBinding == null) {
            // getResourceName turns the recorded id into its full resource name for the exception
            // message.
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = inflatedBinding
        // setContentView comes after binding is assigned, so code triggered by the content change
        // can already read the binding.
        setContentView(binding.root)

        F_2.l(binding.root, WindowInsetsHandler(18))

        val preferences = DefaultExtensionConfig.properties
        // The two bars are exclusive: with the preference absent (default false), bottomBar is
        // visible and bottomBar2 is gone; with it true, the reverse holds.
        binding.bottomBar.visibility =
            if (!preferences.getBoolean("place_bar_at_bottom_aug_2026", false)) View.VISIBLE else View.GONE
        binding.bottomBar2.visibility =
            if (preferences.getBoolean("place_bar_at_bottom_aug_2026", false)) View.VISIBLE else View.GONE

        // Each DrawingClickListener gets this activity plus an integer that picks its action;
        // paired icons in the two bars get different integers, for example 7 and 8 for the two
        // brush-config icons.
        binding.resetTransformationIcon.setOnClickListener(DrawingClickListener(this, 0))
        binding.hideUIIcon.setOnClickListener(DrawingClickListener(this, 2))
        binding.showUIIcon.setOnClickListener(DrawingClickListener(this, 4))
        binding.layersIcon.setOnClickListener(DrawingClickListener(this, 5))
        binding.moreOptionsIcon.setOnClickListener(DrawingClickListener(this, 6))
        binding.brushConfigIcon.setOnClickListener(DrawingClickListener(this, 7))
        binding.brushConfigIcon2.setOnClickListener(DrawingClickListener(this, 8))

        // Both config icons follow the same setting, which is read once per icon.
        binding.brushConfigIcon.visibility =
            if (DefaultExtensionConfig.defaultExtensionSetting()) View.VISIBLE else View.GONE
        binding.brushConfigIcon2.visibility =
            if (DefaultExtensionConfig.defaultExtensionSetting()) View.VISIBLE else View.GONE

        binding.brushIcon.setOnClickListener(DrawingClickListener(this, 9))
        binding.brushIcon2.setOnClickListener(DrawingClickListener(this, 10))
        binding.fillToolIcon.setOnClickListener(DrawingClickListener(this, 12))
        binding.fillToolIcon2.setOnClickListener(DrawingClickListener(this, 11))

        val shouldShow3BrushesIcons = preferences.getBoolean("show_3_brush_icons_aug_2026", false)

        // When the three-brush preference is true, brush1Icon to brush3Icon show and brushIcon
        // hides; brushIcon2 is not changed here.
        binding.brush1Icon.visibility = if (shouldShow3BrushesIcons) View.VISIBLE else View.GONE
        binding.brush2Icon.visibility = if (shouldShow3BrushesIcons) View.VISIBLE else View.GONE
        binding.brush3Icon.visibility = if (shouldShow3BrushesIcons) View.VISIBLE else View.GONE
        binding.brushIcon.visibility = if (shouldShow3BrushesIcons) View.GONE else View.VISIBLE

        // Inside apply, this is the ImageView, so the activity must be named as
        // this@CompactDrawingActivity.
        binding.brushEraserSwitchIcon.apply {
            setOnClickListener(DrawingClickListener(this@CompactDrawingActivity, 14))

            visibility =
                if (preferences.getBoolean("show_brush_eraser_switch_icon_aug_2026", false)) View.VISIBLE
                else View.GONE
        }

        binding.brush1Icon.setOnClickListener(DrawingClickListener(this, 18))
        binding.brush2Icon.setOnClickListener(DrawingClickListener(this, 19))
        binding.brush3Icon.setOnClickListener(DrawingClickListener(this, 20))
        binding.transformIcon.setOnClickListener(DrawingClickListener(this, 21))
        binding.transformIcon2.setOnClickListener(DrawingClickListener(this, 22))
        binding.selectionToolIcon.setOnClickListener(DrawingClickListener(this, 23))
        binding.selectionToolIcon2.setOnClickListener(DrawingClickListener(this, 24))
        binding.addImageIcon.setOnClickListener(DrawingClickListener(this, 1))
        binding.addImageIcon2.setOnClickListener(DrawingClickListener(this, 3))

        // Creates the child listeners eagerly.
        layerItems
    }

    override fun initializeDrawing() {
        // Copying the lateinit binding first makes a missing binding throw before the superclass
        // initialization runs.
        val binding = binding

        super.initializeDrawing()

        binding.surfaceView.run {
            // The cast makes the handler fit the surface view's function-typed property.
            onMotionEvent = MotionEventHandler(20, this@CompactDrawingActivity) as (android.view.MotionEvent) -> Unit

            // The callback is built around the view model's surfaceHandler, so surface lifecycle
            // events reach it.
            holder.addCallback(SurfaceCallback(viewModel.surfaceHandler))

            // The surface is shown and the loading indicator hidden in the same pass, so the two
            // never swap places separately.
            visibility = View.VISIBLE
        }

        binding.drawingLoadingIndicator.visibility = View.GONE

        // A null tint list removes tinting, so this icon keeps its own drawable colors and
        // updateIconTints never touches it.
        binding.brushEraserSwitchIcon.imageTintList = null

        // Passing the activity as LifecycleOwner ties every observer below to its lifecycle, so
        // they are removed when it is destroyed.
        viewModel.drawing.events.observe(this, DrawingEventObserver(this, binding, 0))
        viewModel.currentMode.observe(this, DrawingEventObserver(this, binding, 1))
        binding.undoIcon.setOnClickListener(DrawingClickListener(this, 13))
        // Each undo and redo icon gets its click listener before its observer, which may update
        // the icon as soon as it is registered.
        viewModel.canUndo.observe(this, DrawingStateObserver(binding, 0))
        binding.redoIcon.setOnClickListener(DrawingClickListener(this, 15))
        viewModel.canRedo.observe(this, DrawingStateObserver(binding, 1))
        val selectedColorView = binding.selectedColorView
        selectedColorView.setOnClickListener(DrawingClickListener(this, 16))
        val selectedColorView2 = binding.selectedColorView2
        selectedColorView2.setOnClickListener(DrawingClickListener(this, 17))
        // Ten views in two matching groups of five, with the first bar's views in the same order
        // as the second bar's.
        bindAdViews(
            selectedColorView,
            binding.fillToolIcon,
            binding.addImageIcon,
            binding.transformIcon,
            binding.selectionToolIcon,
            selectedColorView2,
            binding.fillToolIcon2,
            binding.addImageIcon2,
            binding.transformIcon2,
            binding.selectionToolIcon2
        )
        viewModel.drawing.brushSlot.observe(this, EditorAction(4, this))
        // One task is shared by two observers, so a change to the selected color and a change to
        // the swapped-color preference run the same work; the 0 and 1 tell the two sources apart.
        val colorIndexEventObserver = DispatchingTask(25, this, binding)
        viewModel.selectedColor.observe(this, DrawingValueObserver(colorIndexEventObserver, 0))
        (viewModel.colorSettings.swappedColorPreference as ObservablePreference<*>)
            .observe(this, DrawingValueObserver(colorIndexEventObserver, 1))
        // Listeners are told of initialization only after all observers and click handlers are in
        // place.
        layerItems.forEach(DrawingListener::onInitialized)
    }

    /**
     * Both color swatches get the same value, so whichever bar is showing stays current.
     */
    override fun updateState(i: Int) {
        binding.selectedColorView.color = i
        binding.selectedColorView2.color = i
    }

    override fun dispatchRequestKey(requestKey: String) {
        // Listeners are called one after another in list order; an exception from one stops the
        // rest.
        layerItems.forEach { it.onRequestKey(requestKey) }
    }

    override fun dispatchRequestWithResult(requestKey: String, i: Int) {
        layerItems.forEach { it.onRequestWithResult(requestKey, i) }
    }

    override fun dispatchRequestFinished(requestKey: String, i: Int) {
        layerItems.forEach { it.onRequestFinished(requestKey) }
    }

    /**
     * The UI layout shows only when the UI is visible and nothing listed below is active. The
     * show-UI icon shows only when the UI is hidden and nothing is active. For example, visible UI
     * with the eraser on hides both views.
     */
    override fun refreshToolbar() {
        // The OR stops at the first true value, so later preferences are read only while all
        // earlier ones are false; a null preference value fails its Boolean cast.
        val drawingExtensionOrEraserActive =
            viewModel.brushEraserSwitchExtension.eraserMode.value ||
                    viewModel.brushExtension.isEraserEnabled.value ||
                    viewModel.smoothStrokeExtension.isEnabled.value ||
                    (viewModel.switchExtension.enabledPreference as ObservablePreference<*>).value as Boolean ||
                    (viewModel.imageExtension.enabledPreference as ObservablePreference<*>).value as Boolean
        // The !! and the Boolean cast make a null result throw instead of defaulting.
        val uiVisible = (viewModel.uiState.isUiVisible as G_2).d()!! as Boolean
        binding.uiLayout.visibility =
            if (uiVisible && !drawingExtensionOrEraserActive) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val uiStillVisible = (viewModel.uiState.isUiVisible as G_2).d()!! as Boolean
        binding.showUIIcon.visibility =
            if (uiStillVisible || drawingExtensionOrEraserActive) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Example: in DRAWING mode with brushSlot 2, brushIcon and brush2Icon use the primary tint and
     * the fill icons and other slots use the secondary tint. In any other mode, the fill icons are
     * primary and all three slots are secondary.
     */
    fun updateIconTints() {
        val binding = binding

        binding.apply {
            val brushModeActive = viewModel.currentMode.value == Mode.DRAWING
            brushIcon.imageTintList = if (brushModeActive) iconTintPrimary else iconTintSecondary
            brushIcon2.imageTintList = if (brushModeActive) iconTintPrimary else iconTintSecondary
            fillToolIcon.imageTintList = if (brushModeActive) iconTintSecondary else iconTintPrimary
            fillToolIcon2.imageTintList = if (brushModeActive) iconTintSecondary else iconTintPrimary
            // All slots are reset first, so at most one slot is primary after the when below.
            brush1Icon.imageTintList = iconTintSecondary
            brush2Icon.imageTintList = iconTintSecondary
            brush3Icon.imageTintList = iconTintSecondary
            if (brushModeActive) {
                // A slot that is null or outside 1 to 3 matches no branch, leaving every slot
                // secondary.
                when (viewModel.drawing.brushSlot.value) {
                    1 -> brush1Icon.imageTintList = iconTintPrimary
                    2 -> brush2Icon.imageTintList = iconTintPrimary
                    3 -> brush3Icon.imageTintList = iconTintPrimary
                }
            }
        }
    }

    /**
     * Both values are const, so reading code gets 0 inlined at compile time rather than loading a
     * field.
     */
    companion object {
        /** Read by the page's listeners and observers before they act (a class-initialization read). */
        const val STATIC_INIT = 0

        /** The same read under the name ActionTask kind 25 uses. */
        const val LAYOUT_MODE = 0
    }

    /** The eraser-switch icon shows the tool and the brush (updateEraserSwitchIcon), under the name ActivityObserver calls. */
    fun updateSelectedColor(view: ImageView) = updateEraserSwitchIcon(view)

    /** The tool icons' tints (updateIconTints), under the name ActivityObserver calls. */
    fun updateToolTints() = updateIconTints()
}
