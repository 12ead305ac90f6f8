/*
 * Drives the brushes panel. setup wires the click listeners, creates three recycler adapters and
 * registers observers. After that, changes to the brush, the favorites, the extra or imported
 * brushes, the catalog and the panel conditions flow back through updateBrushOptions,
 * updateVisibility or a setItems call. The adapters are created only in setup and are later read
 * back from the recycler views by cast, so the accessor functions need setup to have run first.
 * The basic and all pages share one binding and are switched by swapping container visibility and
 * page-item colors, while showing or hiding the whole panel is left to setPanelVisible.
 */
package app.belvenia

import android.view.View
import androidx.core.os.bundleOf
import brushdata.BrushManager
import brushdata.MelveTia
import catalog.brushCatalog
import com.google.android.material.color.MaterialColors
import com.dalnono.brushtool.model.Brush
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import com.dalnono.sketchbook.R
import com.dalnono.sketchbook.databinding.ControllerBrushesBinding
import controllers.Controller
import drawing.DrawingActivity
import extras.ExtraBrushes
import imported.ImportedBrushes
import kotlin.math.roundToInt
import overlay.overlayVisible
import panels.brushesActive
import panels.brushesVisible
import prefs.AppPreferences
import util.StringResources

/**
 * Controller of the brushes panel.
 * - The basic page lists the favorite brushes and the settings of the current brush.
 * - The all page lists the brush sets ("Recent", "Favorite" and the built-in sets) and their brushes.
 * - Subclasses decide how the panel is shown, see [setPanelVisible].
 */
abstract class BrushesController(activity: DrawingActivity) : Controller(activity) {
    /**
     * Inflated in the constructor, so its views exist before setup wires them; every method below
     * reads and writes the UI through it.
     */
    val binding: ControllerBrushesBinding = ControllerBrushesBinding.inflate(activity.layoutInflater)

    // Icon/title color of the selected page item.
    val selectedColor: Int by lazy {
        // The 0 is the fallback MaterialColors returns when colorPrimary cannot be resolved from
        // the activity theme; lazy delays the lookup until a page item is first colored.
        MaterialColors.getColor(activity, androidx.appcompat.R.attr.colorPrimary, 0)
    }

    /**
     * Wires the UI listeners and observes the brush state and the brush lists.
     */
    override fun setup() {
        // Closing only calls setPanelVisible(false); the next updateVisibility recomputes
        // visibility from state and can show the panel again.
        binding.closeIcon.setOnClickListener { setPanelVisible(false) }
        binding.resetIcon.setOnClickListener {
            // The reset itself only happens from the confirmation dialog's positive button.
            ResetFavoritesDialog().show(activity.supportFragmentManager, null)
        }
        // Mirrors showBasicBrushes: hides the basic container, shows the all container, and moves
        // the selected color to the all item while passing null to the basic item.
        binding.allItemView.setOnClickListener {
            binding.basicBrushesContainer.root.visibility = View.GONE
            binding.basicItemView.setIconTitleColor(null)
            binding.allBrushesContainer.root.visibility = View.VISIBLE
            binding.allItemView.setIconTitleColor(selectedColor)
        }
        binding.basicItemView.setOnClickListener { showBasicBrushes() }

        val basic = binding.basicBrushesContainer
        val toggleGroup = basic.brushTypeToggleGroup
        val brushesRecyclerView = basic.brushesRecyclerView
        // The brush type toggles stay hidden unless this preference is set; a missing key counts
        // as false.
        toggleGroup.visibility =
            if (AppPreferences.preferences.getBoolean("allow_brush_type_change_aug_2026", false)) View.VISIBLE
            else View.GONE
        // Only an explicit true for smudgeEnabled shows the smudge button; false or null hides it.
        basic.smudgeBrushTypeButton.visibility =
            if (activity.drawingState.smudgeEnabled != true) View.GONE else View.VISIBLE
        // The toggle group also reports the button being unchecked, so only the isChecked call
        // sets a type. updateBrushOptions checks buttons in code, which can fire this with the
        // brush's current type.
        toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    basic.normalBrushTypeButton.id -> brushManager().setBrushType(Brush.Type.Normal)
                    basic.eraserBrushTypeButton.id -> brushManager().setBrushType(Brush.Type.Eraser)
                    basic.smudgeBrushTypeButton.id -> brushManager().setBrushType(Brush.Type.Smudge)
                }
            }
        }
        // Each new brush refreshes the preview, then resyncs the selection, toggles and sliders.
        brushManager().brushLiveData.observe(activity) { brush ->
            basic.brushPreviewView.setBrush(brush)
            updateBrushOptions()
        }

        val sizeSlider = basic.basicBrushSizeSlider
        sizeSlider.title = sizeSlider.resources.getString(R.string.brush_size)
        // The slider value is a fraction of maxBrushSize, scaled and rounded, e.g. 0.25 with a max
        // of 200 sets size 50; updateBrushOptions divides back, so the round trip can move by
        // rounding.
        sizeSlider.onValueChange = { value ->
            brushManager().setBrushSize((value * brushManager().maxBrushSize()).roundToInt())
        }
        // The label shows the same rounded pixel size that onValueChange would set, not the
        // fraction.
        sizeSlider.valueToString = { value -> (value * brushManager().maxBrushSize()).roundToInt().toString() }

        val flowSlider = basic.basicBrushFlowSlider
        flowSlider.title = getString(R.string.brush_flow)
        flowSlider.onValueChange = { value -> brushManager().setBrushFlow(value) }
        // Flow is passed to the manager unscaled; only the label turns it into a percent, e.g.
        // 0.456 shows as 46%.
        flowSlider.valueToString = { value -> "${(value * 100).roundToInt()}%" }

        val opacitySlider = basic.basicBrushOpacitySlider
        opacitySlider.title = getString(R.string.brush_opacity)
        // Opacity follows the same unscaled value and percent label as flow.
        opacitySlider.onValueChange = { value -> brushManager().setBrushOpacity(value) }
        opacitySlider.valueToString = { value -> "${(value * 100).roundToInt()}%" }

        val textureScaleSlider = basic.basicBrushTextureScaleSlider
        textureScaleSlider.title = getString(R.string.brush_texture_scale)
        // Texture scale is also sent unscaled; its slider only shows for comic brushes, see
        // updateBrushOptions.
        textureScaleSlider.onValueChange = { value -> brushManager().setBrushTextureScale(value) }
        textureScaleSlider.valueToString = { value -> "${(value * 100).roundToInt()}%" }

        // Called with the recycler and 56 dp in pixels, the same pairing the icon picker dialog
        // uses.
        com.bumptech.glide.d_2.x0(brushesRecyclerView, StringResources.dpToPx(56))
        val layoutInflater = activity.layoutInflater
        // Favorites row keyed by brush id: one callback selects the brush in the manager, the
        // other opens the options dialog with the id under "brush_id", the key
        // FavoriteBrushOptionsDialog requires or else throws.
        brushesRecyclerView.adapter = BrushIconsAdapter(
            { parent ->
                BrushIconViewHolder(
                    layoutInflater,
                    parent,
                    { brush -> brushManager().selectBrush(brush.id) },
                    { brush ->
                        FavoriteBrushOptionsDialog()
                            .apply { arguments = bundleOf("brush_id" to brush.id) }
                            .show(activity.supportFragmentManager, null)
                    },
                )
            },
            basicBrushes(),
            { brush -> brush.id },
        )

        val allBrushes = binding.allBrushesContainer
        val brushSetsRecyclerView = allBrushes.brushSetsRecyclerView
        val setsInflater = activity.layoutInflater
        // Tapping a set replaces the items of the set brushes list with that set's brushes.
        brushSetsRecyclerView.adapter = MelveTiaAdapter(
            { parent ->
                MelveTiaViewHolder(setsInflater, parent) { melveTia ->
                    brushPreviewAdapter().setItems(melveTia.brushes)
                }
            },
            brushSets(),
        )

        val setBrushesRecyclerView = allBrushes.setBrushesRecyclerView
        val previewsInflater = activity.layoutInflater
        activity.drawingState
        // No items are given here, so this list stays empty until a set is tapped; one callback
        // selects the brush, the other adds its id to FavoriteBrushes.
        setBrushesRecyclerView.adapter = BrushPreviewAdapter(
            { parent ->
                BrushPreviewViewHolder(
                    previewsInflater,
                    parent,
                    { item -> brushManager().selectBrush(item.id) },
                    { item -> FavoriteBrushes.add(item.id) },
                )
            },
            { item -> item.id },
        )

        // Five panel conditions plus stateChanged all funnel into updateVisibility, so a change to
        // any one recomputes the whole condition.
        brushesVisible(activity.drawingState).observe(activity) { updateVisibility() }
        brushesActive(activity.drawingState).observe(activity) { updateVisibility() }
        activity.drawingState.controls.visible.observe(activity) { updateVisibility() }
        overlayVisible(activity.drawingState).observe(activity) { updateVisibility() }
        activity.brushesViewModel.editing.inProgress.observe(activity) { updateVisibility() }
        // Manager changes resync the selection and sliders the same way a new brush does.
        brushManager().changes.observe(activity) { updateBrushOptions() }
        activity.brushesViewModel.stateChanged.observe(activity) { updateVisibility() }
        // Favorites feed two lists: the basic row and the Favorite set that brushSets builds.
        FavoriteBrushes.liveData().observe(activity) {
            brushIconsAdapter().setItems(basicBrushes())
            melveTiaAdapter().setItems(brushSets())
        }
        ExtraBrushes.liveData().observe(activity) { melveTiaAdapter().setItems(brushSets()) }
        ImportedBrushes.liveData().observe(activity) { melveTiaAdapter().setItems(brushSets()) }
        // The panel starts on the basic page.
        showBasicBrushes()
        activity.drawingState

        val catalog = brushCatalog
        // The catalog must already hold a value or !! throws; toSet copies the keys so later
        // comparisons use a snapshot, compared by content.
        var catalogKeys = catalog.value!!.keys.toSet()
        // Rebuild the brush sets only when the catalog keys change.
        catalog.observe(activity) { map ->
            if (map.keys != catalogKeys) {
                catalogKeys = map.keys.toSet()
                melveTiaAdapter().setItems(brushSets())
            }
        }
    }

    /**
     * Each accessor casts the adapter that setup installed; calling one before setup throws.
     */
    fun brushIconsAdapter(): BrushIconsAdapter =
        binding.basicBrushesContainer.brushesRecyclerView.adapter as BrushIconsAdapter

    fun brushPreviewAdapter(): BrushPreviewAdapter =
        binding.allBrushesContainer.setBrushesRecyclerView.adapter as BrushPreviewAdapter

    fun melveTiaAdapter(): MelveTiaAdapter =
        binding.allBrushesContainer.brushSetsRecyclerView.adapter as MelveTiaAdapter

    /**
     * The "Recent" and "Favorite" sets followed by the brush sets of the manager;
     * the "Smudges" set is left out while smudging is disabled.
     */
    fun brushSets(): List<MelveTia> {
        // Recent ids keep their stored order; ids the manager no longer knows are dropped by
        // mapNotNull.
        val recentManager = brushManager()
        val recent = MelveTia(
            "Recent",
            AppPreferences.recentBrushIds().mapNotNull { recentManager.brushesById[it] },
        )
        val favoriteManager = brushManager()
        // Built from the favorites live data, which must hold a value or !! throws; unknown ids
        // are dropped.
        val favorite = MelveTia(
            "Favorite",
            FavoriteBrushes.liveData().value!!.mapNotNull { favoriteManager.brushesById[it.id] },
        )
        // With smudging disabled, only a set named exactly "Smudges" is dropped; a null
        // smudgeEnabled throws instead of counting as disabled.
        val sets = brushManager().brushSets.filter { melveTia ->
            activity.drawingState.smudgeEnabled!! || melveTia.name != "Smudges"
        }
        // Recent and Favorite always come first, so the manager's sets start at position 2.
        return listOf(recent, favorite) + sets
    }

    /**
     * Read on each call rather than cached, so the view model's current manager is used.
     */
    fun brushManager(): BrushManager {
        return activity.brushesViewModel.brushManager
    }

    /**
     * Favorite brushes that are known (or the fill tool); "Smudge 1" is left out while smudging is disabled.
     */
    fun basicBrushes(): List<BasicBrush> =
        FavoriteBrushes.liveData().value!!.filter { brush ->
            (brush.id == "FillTool" || brushManager().brushesById.containsKey(brush.id)) &&
                (activity.drawingState.smudgeEnabled!! || brush.id != "Smudge 1")
        }

    /**
     * Syncs the selection, the brush type and the sliders with the current brush.
     */
    fun updateBrushOptions() {
        // The lookup only searches the sets the adapter shows, so a brush in none of them clears
        // the selection in both lists.
        val id = activity.brushesViewModel.brushManager.brush.id
        val brushItem = melveTiaAdapter().brushSets.flatMap { it.brushes }.firstOrNull { it.id == id }
        if (brushItem != null) {
            brushIconsAdapter().setSelectedBrushId(brushItem.id)
            brushPreviewAdapter().setSelectedBrush(brushItem)
        } else {
            brushIconsAdapter().setSelectedBrushId(null)
            brushPreviewAdapter().setSelectedBrush(null)
        }

        val brush = brushManager().brush
        val maxBrushSize = brushManager().maxBrushSize()
        // An id starting with "Comic" marks a comic brush, which changes which sliders show below.
        val isComic = brush.id.startsWith("Comic")
        val isNormal = brush.type == Brush.Type.Normal
        val basic = binding.basicBrushesContainer
        basic.brushTypeToggleGroup.check(
            when (brush.type) {
                Brush.Type.Normal -> basic.normalBrushTypeButton.id
                Brush.Type.Eraser -> basic.eraserBrushTypeButton.id
                Brush.Type.Smudge -> basic.smudgeBrushTypeButton.id
                Brush.Type.Blend -> throw Exception()
            }
        )

        // Sync slider values to the current brush.
        basic.basicBrushSizeSlider.value = brush.stamp.size.toFloat() / maxBrushSize
        basic.basicBrushFlowSlider.value = brush.stamp.flow
        basic.basicBrushOpacitySlider.value = brush.stroke.opacity
        basic.basicBrushTextureScaleSlider.value = brush.strokeTexture.scale

        // Worked cases: Normal non-comic shows opacity; Normal comic shows texture scale; Eraser
        // or Smudge shows flow, plus texture scale if comic. The size slider is never hidden here.
        basic.basicBrushFlowSlider.visibility = if (!isNormal) View.VISIBLE else View.GONE
        basic.basicBrushOpacitySlider.visibility = if (isNormal && !isComic) View.VISIBLE else View.GONE
        basic.basicBrushTextureScaleSlider.visibility = if (isComic) View.VISIBLE else View.GONE
    }

    /**
     * Makes the basic page current; setup calls it so the panel opens here, and the basic item
     * calls it on tap.
     */
    fun showBasicBrushes() {
        binding.basicBrushesContainer.root.visibility = View.VISIBLE
        binding.basicItemView.setIconTitleColor(selectedColor)
        binding.allBrushesContainer.root.visibility = View.GONE
        binding.allItemView.setIconTitleColor(null)
    }

    /**
     * Shows the panel only when no brush edit is in progress, brushes are visible and active,
     * controls are visible and no overlay shows. Each value but inProgress is read with !!, so
     * those live data must hold values before any observer fires.
     */
    fun updateVisibility() {
        setPanelVisible(
            !activity.brushesViewModel.editing.inProgress.value &&
                brushesVisible(activity.drawingState).value!! &&
                brushesActive(activity.drawingState).value!! &&
                activity.drawingState.controls.visible.value!! &&
                !overlayVisible(activity.drawingState).value!!
        )
    }

    /**
     * Called from the close icon and from every updateVisibility; subclasses decide how showing
     * and hiding happens.
     */
    abstract fun setPanelVisible(visible: Boolean)
}
