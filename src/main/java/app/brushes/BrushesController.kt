package app.brushes

import android.util.TypedValue
import android.view.View

import com.dalnono.brushtool.model.Brush
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import com.dalnono.sketchbook.R
import com.dalnono.sketchbook.databinding.ControllerBrushesBinding

import androidx.recyclerview.widget.RecyclerView

import androidx.lifecycle.G_2
import app.brush.cache.SkiaCacheLambda
import app.brush2.BrushImageCache
import app.brushes2.BrushItem
import app.brushes2.BrushPreviewState
import app.brushes2.MelveTiaItem
import app.delegates.DispatchFunction2
import app.dispatch.DispatchHolder
import app.drawing.actions.ActionLambda
import app.drawing.events.DrawingPageActivity
import app.gallery.navigation.AppPrefs
import app.moreoptions.ActivityController
import app.render.ActionWrapper
import app.shared.ObjectHolder
import app.config.RewardedAdController
import app.billing2.getPremiumState
import brush2.BrushSelectionState
import com.google.android.gms.internal.measurement.J1_2
import drawing.environment.EnvironmentHandler
import kotlin.jvm.internal.Ref
import panels.BrushSettingsBinding

/**
 * Subclasses decide how editability is applied; checkEditable is the only caller shown and calls
 * it whenever any watched gate changes.
 */
abstract class BrushesController(activity: DrawingPageActivity) : ActivityController(activity) {
    abstract fun setEditable(editable: Boolean)


    /*Binding*/
    @JvmField
    val binding = ControllerBrushesBinding.inflate(activity.layoutInflater, null, false)

    /**
     * Resolved once, on first use, from the theme's colorOnPrimary. It marks the active header
     * item, and passing null clears the mark.
     */
    @JvmField
    val highlightColor: Lazy<Int?> = lazy {
        activity.run {
            val outValue = TypedValue()
            theme.resolveAttribute(com.google.android.material.R.attr.colorOnPrimary, outValue, true)
            outValue.data
        }
    }

    override fun setupListeners() {
        /*Close: saves the change and hides the panel*/
        binding.closeIcon.setOnClickListener(BrushPanelClickListener(this, 0))
        /*Reset*/
        binding.resetIcon.setOnClickListener(BrushPanelClickListener(this, 1))
        /*Move to Panel*/
        binding.brushSetsTab.setOnClickListener(BrushPanelClickListener(this, 2))
        binding.settingsTab.setOnClickListener(BrushPanelClickListener(this, 3))
        binding.settingsPanel.run {
            // The pref defaults to false, so the brush type toggle stays hidden unless the flag
            // has been set.
            val brushTypeVisibility =
                if (AppPrefs.prefs.getBoolean("allow_brush_type_change_aug_2026", false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            brushTypeToggleGroup.visibility = brushTypeVisibility

            // A null isSubscribed counts as not subscribed here. buildBrushSets and
            // buildBasicBrushes use !! instead and throw on null.
            smudgeButton.visibility =
                if (activity.viewModel.isSubscribed == true) View.VISIBLE else View.GONE

            /*brush type change*/
            brushTypeToggleGroup.addOnButtonCheckedListener(BrushTypeListener(this, this@BrushesController))

            // The preview shows the brush's preview image as it changes (a null id clears it).
            getBrushState().previewBitmapStateId.observe(activity) { ActionLambda(22, this, this@BrushesController).invoke(it) }

            basicBrushSizeSlider.apply {
                title = resources.getString(R.string.brush_size)
                onValueChange = { BrushPanelAction(this@BrushesController, 4).invoke(it) }
                // Slider values are fractions of maxStampSize. For example, 0.25 with a max of 200
                // is shown as "50 px".
                valueToString = {
                    getFormattedString(R.string.value_pixels, Math.round(it * getBrushState().maxStampSize()))
                }
            }

            basicBrushFlowSlider.apply {
                /*Flow*/
                title = getResString(R.string.brush_flow)
                onValueChange = { BrushPanelAction(this@BrushesController, 5).invoke(it) }
                valueToString = { BrushPanelAction(this@BrushesController, 6).invoke(it) as String }
            }

            basicBrushOpacitySlider.apply {
                /*Opacity*/
                title = getResString(R.string.brush_opacity)
                onValueChange = { BrushPanelAction(this@BrushesController, 7).invoke(it) }
                valueToString = { BrushPanelAction(this@BrushesController, 8).invoke(it) as String }
            }

            basicBrushTextureScaleSlider.apply {
                /*Scale*/
                title = getResString(R.string.brush_texture_scale)
                onValueChange = { BrushPanelAction(this@BrushesController, 9).invoke(it) }
                valueToString = { BrushPanelAction(this@BrushesController, 10).invoke(it) as String }
            }

            /*Setup brushes RecyclerView*/
            com.bumptech.glide.d_2.x0(brushesRecyclerView, Math.round(56 * activity.resources.displayMetrics.density))
            // The first callback selects the brush and the second opens its favorite options.
            // Locked brushes are dimmed.
            brushesRecyclerView.adapter = BelveNiaAdapter(
                ObjectHolder(
                    activity.layoutInflater,
                    BrushPanelAction(this@BrushesController, 1),
                    BrushPanelAction(this@BrushesController, 2),
                    12
                ),
                buildBasicBrushes(),
                SkiaCacheLambda(28)
            )
        }

        /*Update Panel*/
        binding.brushSetsPanel.run {
            /*Update brushes recycler*/
            (first as RecyclerView).adapter = MelveTiaAdapter(
                DispatchHolder(14, activity.layoutInflater, BrushPanelAction(this@BrushesController, 11)),
                buildBrushSets()
            )

            /*Update brush image recycler*/
            // A tap selects the brush of the set (locked ones only raise the premium prompt).
            (recycler as RecyclerView).adapter = BrushPreviewAdapter(
                ObjectHolder(
                    activity.layoutInflater,
                    ActionWrapper(2, this@BrushesController),
                    DispatchFunction2(14, this@BrushesController),
                    13
                ),
                SkiaCacheLambda(29)
            )
        }

        val viewModel = activity.viewModel
        // Each of these sources triggers checkEditable, which re-reads all of its gates and not
        // just the one that fired.
        BrushSelectionState.getShowBrushes(viewModel).observe(activity) { BrushPanelAction(this, 3).invoke(it) }
        getBrushState().isLoading.observe(activity, PanelLiveDataObserver(this, 0))
        // The set shown on the sets page follows the selected set name.
        BrushSelectionState.getSelectedMelveTiaName(viewModel).observe(activity) { BrushPanelAction(this, 12).invoke(it) }
        // The brush or the slot changing moves the highlight.
        getBrushState().selectedSlot.observe(activity, PanelLiveDataObserver(this, 1))
        // The default tool (brush or fill) decides which icon is highlighted.
        activity.drawingState.tool.observe(activity, PanelLiveDataObserver(this, 2))
        FavoriteBrushes.favoritesState().observe(activity) { BrushPanelAction(this, 15).invoke(it) }
        // Both lists are rebuilt here because smudge entries are filtered by subscription state.
        // BrushPanelAction 0 redraws the icons and the set's brushes with their locks.
        getPremiumState.observe(activity) {
            //Refresh brushes list
            getBrushIconsAdapter().setBrushes(buildBasicBrushes())
            getMelveTiaAdapter().sets = buildBrushSets()
            getMelveTiaAdapter().notifyDataSetChanged()
            BrushPanelAction(this, 0).invoke(it)
        }

        RewardedAdController.getCooldownState().observe(activity) {
            //Refresh brushes list
            getBrushIconsAdapter().setBrushes(buildBasicBrushes())
            getMelveTiaAdapter().sets = buildBrushSets()
            getMelveTiaAdapter().notifyDataSetChanged()
            BrushPanelAction(this, 0).invoke(it)
        }

        resetHeader()

        //Redraw the brush previews when the set of cached images changes
        val imageCache = BrushImageCache.scratchDir.value as G_2
        // Only the brushes whose image is new since the last change are redrawn.
        val cachedKeys = Ref.ObjectRef<Set<Any?>>().apply { element = (imageCache.d() as Map<*, *>).keys }
        imageCache.observe(activity) { ActionLambda(21, cachedKeys, this).invoke(it) }
    }

    /**
     * These casts assume setupListeners has already installed the adapters. Called earlier, they
     * throw.
     */
    fun getBrushIconsAdapter(): BelveNiaAdapter = (binding.settingsPanel.brushesRecyclerView.adapter as BelveNiaAdapter)
    fun getBrushPreviewAdapter(): BrushPreviewAdapter = ((binding.brushSetsPanel.recycler as RecyclerView).adapter as BrushPreviewAdapter)
    fun getMelveTiaAdapter(): MelveTiaAdapter = ((binding.brushSetsPanel.first as RecyclerView).adapter as MelveTiaAdapter)

    /**
     * The order is Recent, then Favorite, then the state's own sets. Recent ids with no matching
     * item are dropped.
     */
    fun buildBrushSets(): ArrayList<MelveTiaItem> {
        val state = getBrushState()
        val recent = AppPrefs.getRecentBrushes()
            .mapNotNull { state.brushItemsById[it] as BrushItem? }
            .toCollection(ArrayList())

        val recentMelveTia = MelveTiaItem(
            "Recent",
            recent
        )

        val favoriteMelveTia = MelveTiaItem(
            "Favorite",
            (FavoriteBrushes.favoritesState().value as List<BasicBrush>)
                .mapNotNull { getBrushState().brushItemsById[it.id] as BrushItem? }
                .toCollection(ArrayList())
        )

        val brushSetsWithFavorite = listOf(recentMelveTia, favoriteMelveTia)

        val brushSetsIncludingFavoritesAndRecentBrushSets =
            (brushSetsWithFavorite + (getBrushState().brushItems as List<MelveTiaItem>).filterNot {
                // Throws if isSubscribed is still null. Without a subscription the "Smudges" set
                // is left out.
                val haveSubscription = activity.viewModel.isSubscribed!!

                !haveSubscription && it.name == "Smudges"
            }).toCollection(ArrayList())

        return brushSetsIncludingFavoritesAndRecentBrushSets

    }

    /*Brushes*/
    fun getBrushState(): BrushPreviewState {
        return activity.drawingState.brushPreviewState
    }

    /** A resource string formatted with formatArgs (the percent labels of the sliders). */
    fun getString(resId: Int, vararg formatArgs: Any?): String = getFormattedString(resId, *formatArgs)

    /** The environment handler that brush changes are sent through. */
    fun getBrushEngine(): EnvironmentHandler = canvasState

    fun buildBasicBrushes(): ArrayList<BasicBrush> {
        // "FillTool" is kept even without a brushItemsById entry. The favorites value must be
        // non-null.
        return (FavoriteBrushes.favoritesState().value as List<BasicBrush>)
            .filter { it.id == "FillTool" || getBrushState().brushItemsById.containsKey(it.id) }
            .filterNot {
                val haveSubscription = activity.viewModel.isSubscribed!!
                !haveSubscription && it.id == "Smudge 1"
            }.toCollection(ArrayList())
    }


    /**
     * The highlight is set only if the selected id appears in some shown set, Recent and Favorite
     * included. Otherwise both adapters are cleared.
     */
    fun refreshSelection() {
        val annotatedBrush = getBrushState().selectedBrush.id
        val favotires = (getMelveTiaAdapter().sets as List<MelveTiaItem>)
            .flatMap { it.items as List<BrushItem> }
        val favoriteSet = favotires.find { it.brushId == annotatedBrush }
        if (favoriteSet != null) {
            getBrushIconsAdapter().setSelectedBrushId(favoriteSet.brushId)
            getBrushPreviewAdapter().setSelectedBrush(favoriteSet)
        } else {
            getBrushIconsAdapter().setSelectedBrushId(null)
            getBrushPreviewAdapter().setSelectedBrush(null)
        }

        val brushItem = getBrushState().selectedBrush
        val maxSize = getBrushState().maxStampSize()

        val isComic = brushItem.id.contains("Comic")
        val isNormal = brushItem.type == Brush.Type.Normal

        binding.settingsPanel.run {
            // Only Normal, Eraser and Smudge have a toggle button here.
            brushTypeToggleGroup.check(
                when (brushItem.type) {
                    Brush.Type.Normal -> normalButton.id
                    Brush.Type.Eraser -> eraserButton.id
                    Brush.Type.Smudge -> smudgeButton.id
                    Brush.Type.Blend -> throw Exception()
                }
            )
            // Size is stored as an absolute value, while the slider takes a fraction. For example,
            // 50 / 200 gives 0.25, the inverse of the label above.
            basicBrushSizeSlider.value = brushItem.stamp.size / maxSize.toFloat()
            basicBrushFlowSlider.value = (brushItem.stamp.flow)
            basicBrushOpacitySlider.value = brushItem.stroke.opacity
            basicBrushTextureScaleSlider.value = brushItem.strokeTexture.scale

            //update sliders visibility
            (if (isNormal) View.GONE else View.VISIBLE).let {
                basicBrushFlowSlider.visibility = it
            }

            (if (isNormal && !isComic) View.VISIBLE else View.GONE).let {
                basicBrushOpacitySlider.visibility = it
            }

            (if (isComic) View.VISIBLE else View.GONE).let {
                basicBrushTextureScaleSlider.visibility = it
            }

        }


    }


    /**
     * This is the default header state: the basic panel is visible and the settings tab is
     * highlighted.
     */
    fun resetHeader() {
        binding.settingsPanel.root.visibility = View.VISIBLE
        binding.brushSetsTab.setIconTitleColor(null)
        (binding.brushSetsPanel.container as View).visibility = View.GONE
        binding.settingsTab.setIconTitleColor(highlightColor.value)
    }

    /** The panel is shown while the brushes are asked for and the brush state is loaded. */
    fun checkEditable() {
        setEditable(
            when {
                // The first matching rule wins; each LiveData value must be non-null.
                !(BrushSelectionState.getShowBrushes(activity.viewModel).value as Boolean) -> false
                getBrushState().isLoading.value as Boolean -> false
                else -> true
            }
        )
    }

}
