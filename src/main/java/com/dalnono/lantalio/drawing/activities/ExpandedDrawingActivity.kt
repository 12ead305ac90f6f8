package com.dalnono.lantalio.drawing.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.drawing.events.DrawingClickListener
import app.drawing.events.DrawingPageActivity
import app.drawing.events.PageHooks
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import databinding.ExpandedDrawingBinding

/**
 * The drawing page on tablets. It binds its views by hand, wires every toolbar click to a DrawingClickListener code, and
 * keeps the duplicated top and bottom bar controls in step.
 */
class ExpandedDrawingActivity : DrawingPageActivity() {

    lateinit var binding: ExpandedDrawingBinding

    /** The tool buttons (both bars), disabled while the page is busy. */
    private val toolViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a drawing path the page is finishing: binding stays unset.
        if (drawingPath == null) return

        binding = ExpandedDrawingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bars keep clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Exactly one of the two bars is visible: with the flag absent (false) the first one.
        val barAtBottom = PageHooks.flag("place_bar_at_bottom_aug_2026", false)
        binding.bottomBar.visibility = if (!barAtBottom) View.VISIBLE else View.GONE
        binding.bottomBar2.visibility = if (barAtBottom) View.VISIBLE else View.GONE

        // Each number selects the action inside DrawingClickListener.
        binding.resetTransformationIcon.setOnClickListener(DrawingClickListener(this, 0))
        binding.hideUIIcon.setOnClickListener(DrawingClickListener(this, 2))
        binding.showUIIcon.setOnClickListener(DrawingClickListener(this, 4))
        binding.layersIcon.setOnClickListener(DrawingClickListener(this, 5))
        binding.moreOptionsIcon.setOnClickListener(DrawingClickListener(this, 6))
        binding.brushConfigIcon.setOnClickListener(DrawingClickListener(this, 7))
        binding.brushConfigIcon2.setOnClickListener(DrawingClickListener(this, 8))
        binding.brushIcon.setOnClickListener(DrawingClickListener(this, 9))
        binding.brushIcon2.setOnClickListener(DrawingClickListener(this, 10))
        binding.fillToolIcon.setOnClickListener(DrawingClickListener(this, 12))
        binding.fillToolIcon2.setOnClickListener(DrawingClickListener(this, 11))

        // When enabled, the three slot icons replace brushIcon. brushIcon2 is not affected.
        val shouldShow3BrushesIcons = PageHooks.flag("show_3_brush_icons_aug_2026", false)
        binding.brush1Icon.visibility = if (shouldShow3BrushesIcons) View.VISIBLE else View.GONE
        binding.brush2Icon.visibility = if (shouldShow3BrushesIcons) View.VISIBLE else View.GONE
        binding.brush3Icon.visibility = if (shouldShow3BrushesIcons) View.VISIBLE else View.GONE
        binding.brushIcon.visibility = if (shouldShow3BrushesIcons) View.GONE else View.VISIBLE

        binding.brushEraserSwitchIcon.apply {
            setOnClickListener(DrawingClickListener(this@ExpandedDrawingActivity, 14))
            // Hidden unless the flag is set.
            visibility = if (PageHooks.flag("show_brush_eraser_switch_icon_aug_2026", false)) View.VISIBLE else View.GONE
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
        binding.undoIcon.setOnClickListener(DrawingClickListener(this, 13))
        binding.redoIcon.setOnClickListener(DrawingClickListener(this, 15))
        binding.selectedColorView.setOnClickListener(DrawingClickListener(this, 16))
        binding.selectedColorView2.setOnClickListener(DrawingClickListener(this, 17))
        // Undo and redo wait for the history to allow them.
        binding.undoIcon.isEnabled = false
        binding.redoIcon.isEnabled = false
        binding.undoIcon.alpha = DISABLED_ALPHA
        binding.redoIcon.alpha = DISABLED_ALPHA

        onViewsReady()
    }

    override fun initializeDrawing() {
        val binding = binding
        binding.surfaceView.visibility = View.VISIBLE
        // The loading indicator is hidden only once the drawing is open.
        binding.drawingLoadingIndicator.visibility = View.GONE
        // Clearing the tint lets the drawable's own colours show.
        binding.brushEraserSwitchIcon.imageTintList = null

        viewModel.canUndo.observe(this) { enabled ->
            binding.undoIcon.isEnabled = enabled == true
            binding.undoIcon.alpha = if (enabled == true) 1f else DISABLED_ALPHA
        }
        viewModel.canRedo.observe(this) { enabled ->
            binding.redoIcon.isEnabled = enabled == true
            binding.redoIcon.alpha = if (enabled == true) 1f else DISABLED_ALPHA
        }
        registerToolViews(
            binding.selectedColorView,
            binding.fillToolIcon,
            binding.addImageIcon,
            binding.transformIcon,
            binding.selectionToolIcon,
            binding.selectedColorView2,
            binding.fillToolIcon2,
            binding.addImageIcon2,
            binding.transformIcon2,
            binding.selectionToolIcon2
        )
        viewModel.jobQueue.busy.observe(this) { busy -> updateState(if (busy == true) 1 else 0) }
        refreshToolbar()
    }

    private fun registerToolViews(vararg views: View) {
        toolViews.clear()
        toolViews.addAll(views)
    }

    /** Both colour views show the same colour. */
    fun setSelectedColor(color: Int) {
        binding.selectedColorView.color = color
        binding.selectedColorView2.color = color
    }

    override fun getCanvasContainer(): FrameLayout = binding.backExtensionsUIContainer

    override fun getToolViews(): List<View> = toolViews

    override fun getOverlayContainer(): FrameLayout = binding.frontExtensionsUIContainer

    override fun getSurfaceView(): RasmSurfaceView = binding.surfaceView

    override fun getAdPlaceholder(): View = binding.safetySpaceView

    override fun getAdContainer(): FrameLayout = binding.adViewContainer

    /** 1: busy (the tool buttons wait), 0: ready. */
    override fun updateState(value: Int) {
        val enabled = value == 0
        for (view in toolViews) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1f else DISABLED_ALPHA
        }
    }

    /**
     * The bars show while their flag is on; the show-UI button shows while they are hidden.
     */
    override fun refreshToolbar() {
        if (!::binding.isInitialized) return
        val uiVisible = viewModel.jobQueue.barsVisible.value != false
        binding.uiLayout.visibility = if (uiVisible) View.VISIBLE else View.GONE
        binding.showUIIcon.visibility = if (uiVisible) View.GONE else View.VISIBLE
    }

    companion object {
        const val DISABLED_ALPHA = 0.38f
    }
}
