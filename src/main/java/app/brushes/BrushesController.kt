package app.brushes

import android.util.TypedValue
import android.view.View

import com.google.android.gms.internal.measurement.d2_2
import com.dalnono.brushtool.model.Brush
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import com.dalnono.sketchbook.R
import com.dalnono.sketchbook.databinding.ControllerBrushesBinding

import app.billing2.getPremiumState
import app.brush2.BrushImageCache
import app.brushes2.BrushItem
import app.brushes2.BrushPreviewState
import app.brushes2.MelveTiaItem
import app.drawing.DrawingGate
import app.drawing.events.DrawingPageActivity
import app.gallery.navigation.AppPrefs
import app.holders.InflaterHolder
import app.moreoptions.ActivityController
import app.platform.ViewUtils
import app.shared.ObjectHolder
import app.subscription.SubscriptionState
import brush2.BrushSelectionState

/**
 * Subclasses decide how editability is applied; checkEditable is the only caller shown and calls
 * it whenever any watched gate changes.
 */
abstract class BrushesController(activity: DrawingPageActivity) : ActivityController(activity) {
    abstract fun setEditable(editable: Boolean)


    /*Binding*/
    val binding = ControllerBrushesBinding.inflate(activity.layoutInflater, null, false)

    /**
     * Resolved once, on first use, from the theme's colorOnPrimary. It marks the active header
     * item, and passing null clears the mark.
     */
    val selectedColor: Lazy<Int?> = lazy {
        activity.run {
            val outValue = TypedValue()
            theme.resolveAttribute(com.google.android.material.R.attr.colorOnPrimary, outValue, true)
            outValue.data
        }
    }

    override fun setupListeners() {
        /*Close*/
        binding.closeIcon.setOnClickListener { activity.onBackPressed() }
        /*Reset*/
        binding.resetIcon.setOnClickListener { getBrushState().resetSelectedBrush() }
        /*Move to Panel*/
        binding.allItemView.setOnClickListener {
            // This is the reverse of resetHeader: it shows the all-brushes panel and moves the
            // highlight to allItemView.
            binding.basicBrushesContainer.root.visibility = View.GONE
            binding.allBrushesContainer.root.visibility = View.VISIBLE
            binding.allItemView.setIconTitleColor(selectedColor.value)
            binding.basicItemView.setIconTitleColor(null)
        }
        binding.basicItemView.setOnClickListener {
            resetHeader()
        }
        binding.basicBrushesContainer.run {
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
            smudgeBrushTypeButton.visibility =
                if (activity.editorModel().isSubscribed == true) View.VISIBLE else View.GONE

            /*brush type change*/
            brushTypeToggleGroup.addOnButtonCheckedListener(BrushTypeListener(this, this@BrushesController))

            // The emitted value is ignored; the preview always reads the current selectedBrush.
            getBrushState().selection.observe(activity) {
                brushPreviewView.setBrush(getBrushState().selectedBrush)
            }

            basicBrushSizeSlider.apply {
                title = resources.getString(R.string.brush_size)
                setOnValueChange { getBrushState().setSize(it) }
                // Slider values are fractions of maxStampSize. For example, 0.25 with a max of 200
                // is shown as "50.0".
                setValueToString { "%.1f".format(it * getBrushState().maxStampSize()) }
            }

            basicBrushFlowSlider.apply {
                /*Flow*/
                title = getResString(R.string.brush_flow)
                setOnValueChange { getBrushState().setFlow(it) }
                // Shown as a percentage, so 0.5 becomes "50.0". Opacity and texture scale below
                // use the same rule.
                setValueToString { "%.1f".format(it * 100) }
            }

            basicBrushOpacitySlider.apply {
                /*Opacity*/
                title = getResString(R.string.brush_opacity)
                setOnValueChange {
                    getBrushState().setOpacity(it)
                }
                setValueToString { "%.1f".format(it * 100) }
            }

            basicBrushTextureScaleSlider.apply {
                /*Scale*/
                title = getResString(R.string.brush_texture_scale)
                setOnValueChange { getBrushState().setTextureScale(it) }
                setValueToString { "%.1f".format(it * 100) }
            }

            /*Setup brushes RecyclerView*/
            d2_2.v0(brushesRecyclerView, ViewUtils.dpToPx(56))
            // The first callback selects the brush and the second opens its favorite options.
            // Items are keyed by brush id.
            brushesRecyclerView.adapter = BrushIconsAdapter(
                ObjectHolder(
                    activity.layoutInflater,
                    { brush: BasicBrush -> getBrushState().selectBrush(brush.id) },
                    { brush: BasicBrush -> activity.showFavoriteBrushOptions(brush.id) },
                    12
                ),
                buildBasicBrushes(),
                { brush: BasicBrush -> brush.id }
            )
        }

        /*Update Panel*/
        binding.allBrushesContainer.run {
            /*Update brushes recycler*/
            brushSetsRecyclerView.adapter = MelveTiaAdapter(
                InflaterHolder(
                    14,
                    activity.layoutInflater,
                    { melveTia: MelveTiaItem -> getBrushPreviewAdapter().setBrushes(melveTia.items) }
                ),
                buildBrushSets()
            )

            /*Update brush image recycler*/
            val layoutInflater = activity.layoutInflater
            activity.editorModel()
            setBrushesRecyclerView.adapter = BrushPreviewAdapter(
                ObjectHolder(
                    layoutInflater,
                    { item: BrushItem -> getBrushState().selectBrush(item.brushId) },
                    { item: BrushItem -> FavoriteBrushes.add(item.brushId) },
                    13
                ),
                { item: BrushItem -> item.brushId }
            )
        }

        // Each of these sources triggers checkEditable, which re-reads all of its gates and not
        // just the one that fired.
        BrushSelectionState.enabled(activity.editorModel()).observe(activity) {
            checkEditable()
        }

        BrushSelectionState.availability(activity.editorModel()).observe(activity) {
            checkEditable()
        }

        activity.editorModel().canvas.isReady.observe(activity) {
            checkEditable()
        }

        DrawingGate.locked(activity.editorModel()).observe(activity) {
            checkEditable()
        }

        // Changing the active tool or the brush state always returns the header to the basic
        // panel.
        activity.drawingModel().tools.active.observeMainValue(activity) { resetHeader() }
        getBrushState().changes.observeMainValue(activity) { resetHeader() }
        activity.drawingModel().brushChanges.observeMainValue(activity) { refreshSelection() }
        FavoriteBrushes.favoritesState().observe(activity) {
            refreshSelection()
        }
        // Both lists are rebuilt here because smudge entries are filtered by subscription state.
        getPremiumState().observe(activity) {
            //Refresh brushes list
            getBrushIconsAdapter().setBrushes(buildBasicBrushes())
            getMelveTiaAdapter().sets = buildBrushSets()
        }

        SubscriptionState.liveState().observe(activity) {
            //Refresh brushes list
            getBrushIconsAdapter().setBrushes(buildBasicBrushes())
            getMelveTiaAdapter().sets = buildBrushSets()
        }

        resetHeader()

        activity.editorModel()
        //Redraw the brush icons when the set of cached images changes
        val imageCache = BrushImageCache.scratchDir
        // The cache value must be non-null at setup. Only a change in the key list, order
        // included, triggers a full redraw; an equal list skips it.
        var cachedKeys = imageCache.value!!.keys.toList()
        imageCache.observe(activity) { images ->
            val keys = images.keys.toList()
            if (keys != cachedKeys) {
                cachedKeys = keys
                getBrushIconsAdapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * These casts assume setupListeners has already installed the adapters. Called earlier, they
     * throw.
     */
    fun getBrushIconsAdapter(): BrushIconsAdapter = (binding.basicBrushesContainer.brushesRecyclerView.adapter as BrushIconsAdapter)
    fun getBrushPreviewAdapter(): BrushPreviewAdapter = (binding.allBrushesContainer.setBrushesRecyclerView.adapter as BrushPreviewAdapter)
    fun getMelveTiaAdapter(): MelveTiaAdapter = (binding.allBrushesContainer.brushSetsRecyclerView.adapter as MelveTiaAdapter)

    /**
     * The order is Recent, then Favorite, then the state's own sets. Recent ids with no matching
     * item are dropped.
     */
    fun buildBrushSets(): ArrayList<MelveTiaItem> {
        val state = getBrushState()
        val recent = AppPrefs.getRecentBrushes()
            .mapNotNull { state.brushItemsById[it] }
            .toCollection(ArrayList())

        val recentMelveTia = MelveTiaItem(
            name = "Recent",
            items = recent
        )

        val favoriteMelveTia = MelveTiaItem(
            name = "Favorite",
            items = FavoriteBrushes.favoritesState().value!!
                .mapNotNull { getBrushState().brushItemsById[it.id] }
                .toCollection(ArrayList())
        )

        val brushSetsWithFavorite = listOf(recentMelveTia, favoriteMelveTia)

        val brushSetsIncludingFavoritesAndRecentBrushSets =
            (brushSetsWithFavorite + getBrushState().brushSets.filterNot {
                // Throws if isSubscribed is still null. Without a subscription the "Smudges" set
                // is left out.
                val haveSubscription = activity.editorModel().isSubscribed!!

                !haveSubscription && it.name == "Smudges"
            }).toCollection(ArrayList())

        return brushSetsIncludingFavoritesAndRecentBrushSets

    }

    /*Brushes*/
    fun getBrushState(): BrushPreviewState {
        return activity.drawingModel().brushes
    }

    fun buildBasicBrushes(): ArrayList<BasicBrush> {
        // "FillTool" is kept even without a brushItemsById entry. The favorites value must be
        // non-null.
        return FavoriteBrushes.favoritesState().value!!
            .filter { it.id == "FillTool" || getBrushState().brushItemsById.containsKey(it.id) }
            .filterNot {
                val haveSubscription = activity.editorModel().isSubscribed!!
                !haveSubscription && it.id == "Smudge 1"
            }.toCollection(ArrayList())
    }


    /**
     * The highlight is set only if the selected id appears in some shown set, Recent and Favorite
     * included. Otherwise both adapters are cleared.
     */
    fun refreshSelection() {
        val annotatedBrush = activity.drawingModel().brushes.selectedBrush.id
        val favotires = getMelveTiaAdapter().sets
            .flatMap { it.items }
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

        binding.basicBrushesContainer.run {
            // Only Normal, Eraser and Smudge have a toggle button here.
            brushTypeToggleGroup.check(
                when (brushItem.type) {
                    Brush.Type.Normal -> normalBrushTypeButton.id
                    Brush.Type.Eraser -> eraserBrushTypeButton.id
                    Brush.Type.Smudge -> smudgeBrushTypeButton.id
                    Brush.Type.Blend -> throw Exception()
                }
            )
            // Size is stored as an absolute value, while the slider takes a fraction. For example,
            // 50 / 200 gives 0.25, the inverse of the label above.
            basicBrushSizeSlider.setValue(brushItem.stamp.size / maxSize.toFloat())
            basicBrushFlowSlider.setValue((brushItem.stamp.flow))
            basicBrushOpacitySlider.setValue(brushItem.stroke.opacity)
            basicBrushTextureScaleSlider.setValue(brushItem.strokeTexture.scale)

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
     * This is the default header state: the basic panel is visible and basicItemView is
     * highlighted.
     */
    fun resetHeader() {
        binding.basicBrushesContainer.root.visibility = View.VISIBLE
        binding.allItemView.setIconTitleColor(null)
        binding.allBrushesContainer.root.visibility = View.GONE
        binding.basicItemView.setIconTitleColor(selectedColor.value)
    }

    fun checkEditable() {
        setEditable(
            when {
                // The first matching rule wins. The active tool value is cast to Boolean, and each
                // LiveData value must be non-null.
                activity.drawingModel().tools.active.current() as Boolean -> false
                !BrushSelectionState.enabled(activity.editorModel()).value!! -> false
                !activity.editorModel().canvas.isReady.value!! -> false
                DrawingGate.locked(activity.editorModel()).value!! -> false
                else -> true
            }
        )
    }

}
