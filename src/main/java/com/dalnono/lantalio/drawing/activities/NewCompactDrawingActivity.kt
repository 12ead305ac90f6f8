/*
 * Runs the compact drawing screen: onCreate inflates the layout, looks up each required view into
 * a NewCompactDrawingBinding, sets it as content and wires click listeners whose visibility
 * depends on UiConfig.mode(). When the base class reports the drawing loaded, onDrawingLoaded
 * reveals the surface, hides the loading indicator and subscribes views to toolsViewModel and
 * drawingViewModel state. Drawing-loaded and dialog callbacks are forwarded to every DrawingPage
 * in pages, in list order. binding is written only in onCreate, so every member that reads it
 * assumes onCreate has run; reading it earlier throws UninitializedPropertyAccessException.
 */
package com.dalnono.lantalio.drawing.activities

import activitysetup.ActivitySetup
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.protobuf.j0
import callbacks.ActivityBindingFunction
import callbacks.ActivityFunction
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.DrawingToolView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import databinding.NewCompactDrawingBinding
import drawingpages.DrawingPage
import drawingui.ActivityClickListener
import drawingui.BaseDrawingActivity
import drawingui.BindingUpdater
import drawingui.BrushClickListener
import drawingui.BrushesBarUpdater
import drawingui.IconStateObserver
import drawingui.LiveDataObserver
import drawingui.StateObserver
import input.MotionEventHandler as ActivityEventHandler
import insets.InsetsListener
import drawing.environment.SurfaceCallback
import toolstate.ToolLiveData
import uiconfig.UiConfig

class NewCompactDrawingActivity : BaseDrawingActivity() {
    /**
     * Assigned once in onCreate; the private setter keeps other classes from replacing it.
     */
    lateinit var binding: NewCompactDrawingBinding
        private set

    /**
     * Built on first access with Kotlin's default synchronized lazy; onCreate reads it at its end,
     * so the list exists before any drawing or dialog callback iterates it.
     */
    override val pages: List<DrawingPage> by lazy(ActivityFunction(3, this))

    override val frontExtensionsContainer: FrameLayout?
        get() = binding.frontExtensionsUIContainer

    override fun getSurfaceView(): RasmSurfaceView = binding.surfaceView

    override val safetySpaceView: View
        get() = binding.safetySpaceView

    override val adViewContainer: FrameLayout
        get() = binding.adViewContainer

    override val backExtensionsContainer: FrameLayout?
        get() = binding.backExtensionsUIContainer

    override fun onDrawingLoaded() {
        val b = binding
        // The base class handles the load first, before the surface is shown and the observers
        // below attach.
        super.onDrawingLoaded()
        val surfaceView = b.surfaceView
        surfaceView.onMotionEvent = ActivityEventHandler(6, this)
        // The holder callback is built with drawingViewModel.renderer, so the renderer is tied to
        // this surface's lifecycle before the surface becomes visible and the spinner is removed.
        surfaceView.holder.addCallback(SurfaceCallback(drawingViewModel.renderer))
        surfaceView.visibility = View.VISIBLE
        b.drawingLoadingIndicator.visibility = View.GONE
        b.undoIcon.setOnClickListener(ActivityClickListener(this, 9))
        toolsViewModel.canUndo.observe(this, IconStateObserver(b, 0))
        b.redoIcon.setOnClickListener(ActivityClickListener(this, 10))
        toolsViewModel.canRedo.observe(this, IconStateObserver(b, 1))
        b.selectedColorView.setOnClickListener(ActivityClickListener(this, 11))
        // One updater instance serves both observers below, so a change of the selected color and
        // a change of the color picker state run through the same binding update.
        val colorUpdater = BindingUpdater(2, this, b)
        toolsViewModel.selectedColor.observeChanges(this, StateObserver(colorUpdater, 0))
        toolsViewModel.colorPicker.state.observe(this, StateObserver(colorUpdater, 1))
        // Brushes-bar mode watches the selected brush and the brush icons for the five slots;
        // every other mode watches the selected tool instead. The two BrushesBarUpdater calls pass
        // the same arguments in opposite order, so they resolve to different constructors.
        if (UiConfig.mode() == "all_and_config_and_brushes_bar") {
            val brushes = listOf(b.brush1Icon, b.brush2Icon, b.brush3Icon, b.brush4Icon, b.brush5Icon)
            ToolLiveData.selectedBrush(drawingViewModel)
                .observe(this, LiveDataObserver(BrushesBarUpdater(this, brushes), 0))
            ToolLiveData.brushIcons(drawingViewModel)
                .observe(this, LiveDataObserver(BrushesBarUpdater(brushes, this), 0))
        } else {
            ToolLiveData.selectedTool(drawingViewModel)
                .observe(this, LiveDataObserver(ActivityBindingFunction(3, this, b), 0))
        }
        // Pages are notified only after the activity's own views and observers are wired.
        for (page in pages) {
            page.onDrawingLoaded()
        }
    }

    override fun showSelectedColor(color: Int) {
        binding.selectedColorView.color = color
    }

    override fun onDialogCancelled(requestKey: String) {
        for (page in pages) {
            page.onDialogCancelled(requestKey)
        }
    }

    override fun updateUiVisibility() {
        val selectionActive: Boolean = toolsViewModel.selectionMode.active.value
        // The tools stay hidden while any of these modes is active.
        val uiBlocked = selectionActive ||
                toolsViewModel.transformMode.active.value ||
                toolsViewModel.cropMode.active.value ||
                toolsViewModel.eyedropperMode.state.value ||
                toolsViewModel.imageImportMode.current.value
        val uiLayout = binding.uiLayout
        // uiVisible is read with !!, so a null value throws NullPointerException. Example:
        // uiVisible true with cropMode active hides uiLayout and keeps showUIIcon gone; uiVisible
        // false with no mode active hides uiLayout and shows showUIIcon. showUIIcon is visible
        // only when the UI is hidden and no mode blocks it.
        val uiVisible: Boolean = drawingViewModel.uiState.uiVisible.value!!
        uiLayout.visibility = if (uiVisible && !uiBlocked) View.VISIBLE else View.GONE
        val showUIIcon = binding.showUIIcon
        val uiStillVisible: Boolean = drawingViewModel.uiState.uiVisible.value!!
        showUIIcon.visibility = if (uiStillVisible || uiBlocked) View.GONE else View.VISIBLE
    }

    override fun onDialogResult(requestKey: String, value: Int) {
        for (page in pages) {
            page.onDialogResult(requestKey, value)
        }
    }

    /**
     * The dismissed value is dropped; pages receive only the request key.
     */
    override fun onDialogDismissed(requestKey: String, value: Int) {
        for (page in pages) {
            page.onDialogDismissed(requestKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivitySetup.prepare runs before super.onCreate, so its setup is in place when the base
        // class's onCreate runs.
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        // The is_phone resource boolean decides the lock; when it is false the requested
        // orientation is left unchanged.
        if (resources.getBoolean(R.bool.is_phone))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val inflater = layoutInflater
        // Inflated with no parent and attachToRoot false, so the root is not attached here;
        // setContentView attaches it below.
        val sketchUI = inflater.inflate(R.layout.activity_newui_compact_drawing, null, false)

        // Finds a child of the inflated layout and fails with the missing view's resource name.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            val child: View? = j0.s(sketchUI, id)
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: " + sketchUI.resources.getResourceName(id))
        }

        // Each lookup throws before binding is built, so a layout lacking any of these ids fails
        // here with that id's resource name rather than later at first use.
        val adViewContainer = requireChild<FrameLayout>(R.id.adViewContainer)
        val addImageIcon = requireChild<ImageView>(R.id.addImageIcon)
        val backExtensionsUIContainer = requireChild<FrameLayout>(R.id.backExtensionsUIContainer)
        val blendIcon = requireChild<ImageView>(R.id.blendIcon)
        val bottomBar = requireChild<LinearLayout>(R.id.bottomBar)
        val brush1Icon = requireChild<DrawingToolView>(R.id.brush1Icon)
        val brush2Icon = requireChild<DrawingToolView>(R.id.brush2Icon)
        val brush3Icon = requireChild<DrawingToolView>(R.id.brush3Icon)
        val brush4Icon = requireChild<DrawingToolView>(R.id.brush4Icon)
        val brush5Icon = requireChild<DrawingToolView>(R.id.brush5Icon)
        val brushConfigIcon = requireChild<ImageView>(R.id.brush_config_icon)
        val brushIcon = requireChild<ImageView>(R.id.brushIcon)
        val colorfulFillIcon = requireChild<DrawingToolView>(R.id.colorfulFillIcon)
        val drawingLoadingIndicator = requireChild<CircularProgressIndicator>(R.id.drawingLoadingIndicator)
        val eraserIcon = requireChild<ImageView>(R.id.eraserIcon)
        val fillIcon = requireChild<ImageView>(R.id.fillIcon)
        val frontExtensionsUIContainer = requireChild<FrameLayout>(R.id.frontExtensionsUIContainer)
        val hideUIIcon = requireChild<ImageView>(R.id.hideUIIcon)
        val layersIcon = requireChild<ImageView>(R.id.layersIcon)
        val moreOptionsIcon = requireChild<ImageView>(R.id.moreOptionsIcon)
        val redoIcon = requireChild<ImageView>(R.id.redoIcon)
        val resetTransformationIcon = requireChild<ImageView>(R.id.resetTransformationIcon)
        val safetySpaceView = requireChild<View>(R.id.safety_space_view)
        val selectedColorView = requireChild<ColorView>(R.id.selectedColorView)
        val selectionToolIcon = requireChild<ImageView>(R.id.selectionToolIcon)
        val showUIIcon = requireChild<ImageView>(R.id.showUIIcon)
        val smudgeIcon = requireChild<ImageView>(R.id.smudgeIcon)
        val surfaceView = requireChild<RasmSurfaceView>(R.id.surfaceView)
        val topBar = requireChild<LinearLayout>(R.id.topBar)
        val transformIcon = requireChild<ImageView>(R.id.transformIcon)
        val uiLayout = requireChild<LinearLayout>(R.id.uiLayout)
        val undoIcon = requireChild<ImageView>(R.id.undoIcon)

        // Arguments are positional and must follow the binding's parameter order; the root cast
        // throws ClassCastException if the layout's root is not a LinearLayout.
        binding = NewCompactDrawingBinding(
            sketchUI as LinearLayout,
            adViewContainer,
            addImageIcon,
            backExtensionsUIContainer,
            blendIcon,
            brush1Icon,
            brush2Icon,
            brush3Icon,
            brush4Icon,
            brush5Icon,
            brushConfigIcon,
            brushIcon,
            colorfulFillIcon,
            drawingLoadingIndicator,
            eraserIcon,
            fillIcon,
            frontExtensionsUIContainer,
            hideUIIcon,
            layersIcon,
            moreOptionsIcon,
            redoIcon,
            resetTransformationIcon,
            safetySpaceView,
            selectedColorView,
            selectionToolIcon,
            showUIIcon,
            smudgeIcon,
            surfaceView,
            transformIcon,
            uiLayout,
            undoIcon
        )

        setContentView(binding.root)

        // Window insets for the whole screen are routed to InsetsListener on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener())

        val b = binding
        val brushConfig = b.brushConfigIcon
        val fill = b.fillIcon
        val eraser = b.eraserIcon
        val brush = b.brushIcon
        // Each listener receives this activity and an integer; within this file every wired icon
        // gets a distinct integer.
        b.resetTransformationIcon.setOnClickListener(ActivityClickListener(this, 0))
        b.hideUIIcon.setOnClickListener(ActivityClickListener(this, 19))
        b.showUIIcon.setOnClickListener(ActivityClickListener(this, 1))
        b.layersIcon.setOnClickListener(ActivityClickListener(this, 2))
        b.moreOptionsIcon.setOnClickListener(ActivityClickListener(this, 3))
        brushConfig.setOnClickListener(ActivityClickListener(this, 4))

        // Example: in brushes-bar mode the config, brush, eraser and fill icons go GONE while the
        // five brush slots and colorfulFill show; in any other mode it is the reverse, though
        // eraser visibility is set again below.
        val showBrushesBar = UiConfig.mode() == "all_and_config_and_brushes_bar"
        // The brushes bar takes the place of these tools.
        listOf(brushConfig, brush, eraser, fill).forEach {
            it.visibility = if (showBrushesBar) View.GONE else View.VISIBLE
        }
        listOf(b.brush1Icon, b.brush2Icon, b.brush3Icon, b.brush4Icon, b.brush5Icon).forEachIndexed { index, it ->
            it.visibility = if (showBrushesBar) View.VISIBLE else View.GONE
            // Each slot gets its 0-based position, 0 for brush1Icon through 4 for brush5Icon.
            it.setOnClickListener(BrushClickListener(this, index, 0))
        }

        val colorfulFill = b.colorfulFillIcon
        colorfulFill.visibility = if (showBrushesBar) View.VISIBLE else View.GONE
        // The listener and icon are set even when colorfulFill is hidden, so only visibility
        // changes between modes.
        colorfulFill.setOnClickListener(ActivityClickListener(this, 5))
        colorfulFill.setIconResource(R.drawable.ic_bucket)

        val configMode = UiConfig.mode()
        // Modes other than the two config modes leave brush and fill without a click listener from
        // this method.
        when (configMode == "all_and_config__one_type") {
            true -> {
                brush.setOnClickListener(ActivityClickListener(this, 6))
                fill.setOnClickListener(ActivityClickListener(this, 7))
            }
            false -> {
                when (configMode == "all_and_config__all_types") {
                    true -> {
                        brush.setOnClickListener(ActivityClickListener(this, 8))
                        fill.setOnClickListener(ActivityClickListener(this, 12))
                    }
                    false -> {}
                }
            }
        }

        // The listener is set in every mode; the visibility line below overrides what the loop
        // above gave the eraser, so in brushes-bar mode it stays GONE too.
        eraser.setOnClickListener(ActivityClickListener(this, 13))
        //only if mode all_and_config__one_type
        eraser.visibility = if (UiConfig.mode() == "all_and_config__one_type") View.VISIBLE else View.GONE

        b.smudgeIcon.setOnClickListener(ActivityClickListener(this, 14))
        b.blendIcon.setOnClickListener(ActivityClickListener(this, 15))
        b.transformIcon.setOnClickListener(ActivityClickListener(this, 16))
        b.selectionToolIcon.setOnClickListener(ActivityClickListener(this, 17))
        b.addImageIcon.setOnClickListener(ActivityClickListener(this, 18))

        // Reading pages here forces the lazy list to be built while onCreate still runs, after
        // binding and every listener are set.
        pages
    }

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
