/*
 * An Android drawing screen built on BaseDrawingActivity: it inflates a view-binding layout, hands
 * the base class its surface, popup, ad and bottom containers, and wires toolbar icons to
 * inherited actions. The string from UiModes.current() decides which tool icons are shown and what
 * the brush and fill icons do. setupListeners connects the surface to touch handling and the
 * shared renderer, and observes undo, redo, brush and fill state to update the toolbar. Result
 * callbacks keyed by a request string are forwarded to every extension in list order.
 */
package com.dalnono.lantalio.drawing.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import brushes.BrushLiveData
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import compat.ViewInsetsCompat
import config.UiModes
import databinding.ActivityNewuiExpandedDrawingBinding
import display.WindowSetup
import drawing.BaseDrawingActivity
import extensions.DrawingExtension
import insets.RootInsetsListener
import drawing.environment.SurfaceCallback

class NewExpandedDrawingActivity : BaseDrawingActivity() {


    /**
     * Assigned in onCreate only after super.onCreate returns; reading it earlier, including
     * through the getters and setupListeners below, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewuiExpandedDrawingBinding

    /**
     * Built once on first access. The same list instance then serves setup and every result
     * dispatch.
     */
    override val extensions: List<DrawingExtension> by lazy {
        listOf<DrawingExtension>(

        )
    }

    override fun getPopupContainer(): FrameLayout {
        return binding.frontExtensionsUIContainer
    }

    override fun getSurfaceView(): RasmSurfaceView {
        return binding.surfaceView
    }

    override fun getSafetySpaceView(): View {
        return binding.safetySpaceView
    }

    /**
     * The super call runs first, so the base class's own listeners are attached before this
     * layout's views.
     */
    override fun setupListeners() = with(binding) {
        super.setupListeners()

        surfaceView.onMotionEvent = ::onNormalMotionEvent
        // Registers the shared renderer as the surface holder's callback, so surface lifecycle
        // changes reach it.
        surfaceView.holder.addCallback(SurfaceCallback(sharedState.renderer))
        surfaceView.visibility = View.VISIBLE

        drawingLoadingIndicator.visibility = View.GONE

        undoIcon.setOnClickListener { undo() }
        // The observed value may be null; comparing with true treats null as false and hides the
        // icon.
        viewModel.canUndo.observe(this@NewExpandedDrawingActivity) { areUndoActionsExist ->
            undoIcon.isVisible = areUndoActionsExist == true
        }

        redoIcon.setOnClickListener { redo() }
        viewModel.canRedo.observe(this@NewExpandedDrawingActivity) { areRedoActionsExist ->
            redoIcon.isVisible = areRedoActionsExist == true
        }

        selectedColorView.setOnClickListener {
            openColorPickerPopup()
        }

        // The same callback is registered for both the brush and the fill state.
        val onBrushStateChanged: (Any?) -> Unit = { updateVisibility() }
        viewModel.brush.observeValue(this@NewExpandedDrawingActivity, onBrushStateChanged)
        viewModel.fillPanel.isActive.observe(this@NewExpandedDrawingActivity, onBrushStateChanged)

        if (UiModes.current() == "all_and_config_and_brushes_bar") {

            selectedColorView.radiusInDp = 18f

            // The list position is the brush id: brush1Icon is 0 and brush5Icon is 4.
            listOf(
                brush1Icon,
                brush2Icon,
                brush3Icon,
                brush4Icon,
                brush5Icon,
            ).let { brushViews ->
                BrushLiveData.singleBar(sharedState).observe(this@NewExpandedDrawingActivity) { selectedBrushId ->
                    brushViews.forEachIndexed { index, toolView ->
                        toolView.isSelected = index == selectedBrushId
                    }
                }
                // brushes[index] needs at least five entries, or it throws
                // IndexOutOfBoundsException.
                BrushLiveData.allBars(sharedState).observe(this@NewExpandedDrawingActivity) { brushes ->
                    brushViews.forEachIndexed { index, toolView ->
                        toolView.setBrush(brushes[index])
                    }
                }
            }

        } else {

            // Outside the brushes-bar mode, the single brushIcon shows the current brush's icon
            // resource.
            BrushLiveData.fallback(sharedState).observe(this@NewExpandedDrawingActivity) { brush ->
                brushIcon.setImageResource(brush.iconResource)
            }
        }


        // Extensions are set up after all of this activity's listeners and observers exist.
        for (i in extensions) {
            i.setup()
        }
    }

    override fun showSelectedColor(@ColorInt color: Int) = binding.run {
        selectedColorView.color = color
    }

    override fun onResultRequested(requestKey: String) {
        for (i in extensions) {
            i.onResultRequested(requestKey)
        }
    }

    /**
     * A panel counts as open when any one of the five flags is set.
     */
    override fun updateVisibility() {
        val isAnyExtensionBottomBarVisible = with(viewModel) {
            layersPanel.isOpen.get() || brushPanel.isOpen.get() || colorPanel.isOpen.get() ||
                selectionPanel.isActive.get() || transformPanel.isShown.get()
        }
        // If the UI is visible and no panel is open, uiLayout shows and showUIIcon hides. If the
        // UI is hidden, the reverse applies. While any panel is open, both stay hidden. The !!
        // throws if isUiVisible has no value yet.
        binding.uiLayout.isVisible =
            sharedState.uiState.isUiVisible.value!! && !isAnyExtensionBottomBarVisible
        binding.showUIIcon.isVisible =
            !sharedState.uiState.isUiVisible.value!! && !isAnyExtensionBottomBarVisible
    }

    /**
     * Passes only the request key to each extension's onStringResult.
     */
    override fun dispatchStringResult(requestKey: String, result: Int) {
        for (i in extensions) {
            i.onStringResult(requestKey)
        }
    }

    override fun dispatchIntResult(requestKey: String, result: Int) {
        // Each extension receives both the key and the integer result.
        for (i in extensions) {
            i.onIntResult(requestKey, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate, so it is in place before the base class's
        // creation logic.
        WindowSetup.setUp(this)
        super.onCreate(savedInstanceState)

        // Orientation is locked to portrait only when the is_phone resource is true; other devices
        // keep the default.
        if (resources.getBoolean(R.bool.is_phone)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityNewuiExpandedDrawingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The root view's insets handling goes to RootInsetsListener.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, RootInsetsListener())

        binding.run {
            resetTransformationIcon.setOnClickListener { resetTransformation() }
            hideUIIcon.setOnClickListener { setBottomBarVisibility(false) }
            showUIIcon.setOnClickListener { setBottomBarVisibility(true) }
            layersIcon.setOnClickListener { openLayersSheet() }
            moreOptionsIcon.setOnClickListener { openMoreOptionsSheet() }
            brushConfigIcon.setOnClickListener { openBrushPropertiesBuilder() }


            // Holds for exactly one mode string; every other mode gets the classic toolbar.
            val isBrushesBarVisible =
                UiModes.current() == "all_and_config_and_brushes_bar"

            listOf(
                brushConfigIcon,
                brushIcon,
                eraserIcon,
                fillIcon,

                transformIcon,
                selectionToolIcon,
                addImageIcon,
            ).forEach {
                // Classic tool icons are hidden when the brushes bar shows. Their "2" counterparts
                // below do the opposite, so only one set is visible.
                it.isVisible = !isBrushesBarVisible
            }


            var brushId = 0
            // Each view copies the counter into its own val before the increment, so it keeps 0
            // through 4. If the lambdas captured brushId itself, all five would read 5 after the
            // loop.
            listOf(brush1Icon, brush2Icon, brush3Icon, brush4Icon, brush5Icon)
                .forEach { toolView ->
                    val id = brushId++
                    toolView.isVisible = isBrushesBarVisible
                    toolView.setOnClickListener { setBrushId(id) }
                }

            listOf(
                colorfulFillIcon,
                transformIcon2,
                selectionToolIcon2,
                addImageIcon2
            ).forEach {
                it.isVisible = isBrushesBarVisible
            }

            colorfulFillIcon.run {
                setOnClickListener { startSmartFill() }
                // The fill entry in the brushes bar uses the bucket icon and starts smart fill,
                // not a brush type.
                setIconResource(R.drawable.ic_bucket)
            }

            // There is no else branch; in any other mode, brushIcon and fillIcon get no click
            // handler here.
            when (UiModes.current()) {
                "all_and_config__one_type" -> {

                    brushIcon.setOnClickListener {
                        setBrushType(BrushType.Drawing)
                        showBrushTypeConfigurationPopup()
                    }
                    fillIcon.setOnClickListener {
                        setBrushType(BrushType.Filling)
                        showBrushTypeConfigurationPopup()
                    }
                }

                "all_and_config__all_types" -> {


                    brushIcon.setOnClickListener {
                        // Opens a popup listing the four drawing brush types.
                        showPopup(
                            PopupWindowConfiguration.eachShapeAlone(
                                BrushType.Drawing,
                                BrushType.MarkerDrawing,
                                BrushType.CalligraphyDrawing,
                                BrushType.NormalDrawing
                            )
                        )

                    }

                    fillIcon.setOnClickListener {
                        // Opens a popup listing the seven filling-style brush types.
                        showPopup(
                            PopupWindowConfiguration.eachShapeAlone(
                                BrushType.Filling,
                                BrushType.SmoothFilling,
                                BrushType.MarkerFilling,
                                BrushType.UvyFilling,
                                BrushType.Blocks,
                                BrushType.Particles,
                                BrushType.Spray,
                            )
                        )
                    }
                }
            }

            eraserIcon.setOnClickListener { setBrushType(BrushType.Eraser) }
            // This runs after the loop above and overrides it: the eraser shows only in the
            // one-type mode.
            eraserIcon.isVisible = UiModes.current() == "all_and_config__one_type"

            smudgeIcon.setOnClickListener { setBrushType(BrushType.Smudge) }
            blendIcon.setOnClickListener { setBringingToFront(true) }

            // Each tool has a classic icon and a "2" icon for the brushes-bar layout; both trigger
            // the same action.
            transformIcon2.setOnClickListener {
                setImageEditState(ImageEditState.Transform)
            }

            transformIcon.setOnClickListener {
                setImageEditState(ImageEditState.Transform)
            }

            selectionToolIcon2.setOnClickListener {
                setImageEditState(ImageEditState.SelectionTool)
            }

            selectionToolIcon.setOnClickListener {
                setImageEditState(ImageEditState.SelectionTool)
            }

            addImageIcon2.setOnClickListener {
                openAddImageSheet()
            }

            addImageIcon.setOnClickListener {
                openAddImageSheet()
            }
        }


        // Creates the extensions right away.
        extensions
    }

    /**
     * The ad view is placed in this container from the layout.
     */
    override fun getAdViewContainer(): FrameLayout {
        return binding.adViewContainer
    }

    override fun getBottomContainer(): FrameLayout {
        // The bottom container is backExtensionsUIContainer, separate from the front container
        // used for popups.
        return binding.backExtensionsUIContainer
    }

    companion object {
        const val defaultInt = 0
    }
}
