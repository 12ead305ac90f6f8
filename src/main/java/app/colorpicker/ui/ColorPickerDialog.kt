/*
 * Shows the color picker as a dialog fragment whose views all come from one lazily inflated
 * binding. The views write into a shared ColorPickerViewModel through numbered ColorPickerAction
 * callbacks. Observers on the view model's selectedColor and currentPage push each change back
 * into the disc, alpha slider, channel editor, shade list, tabs and hex field. The caller's
 * arguments are read lazily on first use. Every dismissal posts the selected color as an ARGB int
 * and the eyedropper flag as a fragment result under the request key.
 */
package app.colorpicker.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import altezo.alwan.views.AlphaSliderView
import altezo.alwan.views.ColorDiscView
import altezo.colorpicker.views.ColorShadesView
import altezo.colorpicker.views.ColorsGridView
import app.color.ARGBColor
import app.colorpicker.binding.PickerBinding
import app.colorpicker2.ColorPickerBinding
import app.support.TaggedHolder
import ui.colors.MaterialPalette

class ColorPickerDialog : c2.m_2() {

    /**
     * Inflated on first access; the setup methods and the dialog builder below all use this one
     * instance, so its root is the view they wire up.
     */
    val binding by lazy { ColorPickerBinding.inflate(layoutInflater) }
    /**
     * The factory is needed because the view model's constructor takes an Application; viewModels
     * scopes it to this fragment, so it outlives recreation.
     */
    val viewModel: ColorPickerViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Kept as Lazy values and read through .value, so each argument is fetched and cast only on
     * first read; requestKey is cast to a non-null String and throws at that read if the argument
     * is missing.
     */
    @JvmField val listener = lazy { ArgumentProvider(this, 3).invoke() as ColorPickerListener? }
    @JvmField val requestKey = lazy { ArgumentProvider(this, 4).invoke() as String }
    private val initialColor by lazy { ArgumentProvider(this, 5).invoke() as ARGBColor? }
    private val showAlpha by lazy { ArgumentProvider(this, 6).invoke() as Boolean }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Editing starts from the caller's starting color. Made again, the kept view model keeps the
        // color picked so far.
        if (savedInstanceState == null) initialColor?.let { viewModel.selectedColor.value = ColorHelper.withArgb(viewModel.requireSelectedColor(), it.value) }
    }

    override fun N(): Dialog {
        setupDialogButtons()
        setupPageIndicators()
        setupViewModelObservers()

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root

        return builder.g()
    }

    /**
     * Passes the selected color, as an ARGB int, with the request key to the listener; with no
     * listener nothing is sent here, though the dismiss result still carries the color.
     */
    override fun z() {
        C = true
        val color = viewModel.requireSelectedColor().toArgbInt()
        listener.value?.onColorApplied(requestKey.value, color)
    }

    override fun A() {
        C = true
        listener.value?.onNameSelected(requestKey.value)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including after the calls above, so a caller listening on the
        // request key gets the final color and whether the eyedropper closed the dialog.
        super.onDismiss(dialog)
        val result = bundleOf(
            "selected_color" to viewModel.requireSelectedColor().toArgbInt(),
            "is_eyedropper_requested" to viewModel.eyedropperRequested
        )
        setFragmentResult(requestKey.value, result)
    }

    private fun setupDialogButtons() {
        binding.pinPageView.setOnClickListener(ColorPickerClickListener(this, 1))

        binding.hexEditText.addTextChangedListener(HexInputWatcher(0))

        binding.selectedColorView.oldColor = initialColor

        // The eyedropper sets the flag and closes the dialog: the flag goes to the caller in the
        // dismiss result.
        binding.eyedropperView.setOnClickListener(ColorPickerClickListener(this, 0))
    }

    private fun setupPageIndicators() {
        // Pin state depends on both the shown page and the pinned page
        val updatePinButton = ArgumentProvider(this, 2)
        viewModel.currentPage.observe(this) { PageCallback(updatePinButton, 0).invoke(it) }
        viewModel.pinnedPage.observe(this) { PageCallback(updatePinButton, 1).invoke(it) }
    }

    private fun setupViewModelObservers() {
        viewModel.selectedColor.observe(this) {
            ColorPickerAction(this, 9).invoke(it)
        }

        (binding.recentColorsBinding.root as ColorsGridView).let {
            it.maxRowsCount = 4
            @Suppress("UNCHECKED_CAST")
            it.colors = viewModel.recentColors as List<ARGBColor>
            it.onColorClick = { color ->
                ColorPickerAction(this, 5).invoke(color)
            }
        }

        val disc = binding.colorSpaceBinding.second as ColorDiscView
        disc.onColorSelected = { color ->
            ColorPickerAction(this, 10).invoke(color)
        }

        val alphaSlider = binding.colorSpaceBinding.first as AlphaSliderView
        alphaSlider.visibility = if (showAlpha) View.VISIBLE else View.GONE
        alphaSlider.onColorChange = { color ->
            ColorPickerAction(this, 11).invoke(color)
        }
        viewModel.selectedColor.observe(this) {
            DiscAndAlphaObserver(disc, alphaSlider, 0).invoke(it)
        }

        // Each of the seven channel callbacks writes its own channel of the selected color (red,
        // green, blue, hue, saturation, value, alpha).
        val channels = ColorEditor(
            binding.colorValuesBinding,
            ColorPickerAction(this, 14),
            ColorPickerAction(this, 15),
            ColorPickerAction(this, 0),
            ColorPickerAction(this, 1),
            ColorPickerAction(this, 2),
            ColorPickerAction(this, 3),
            ColorPickerAction(this, 4)
        )
        viewModel.selectedColor.observe(this) {
            channels.setColor(it)
        }

        val paletteGrid = binding.materialPaletteBinding.second as ColorsGridView
        val shadesView = binding.materialPaletteBinding.first as ColorShadesView

        // Takes entry 5 of each palette, so the grid shows one swatch per palette; a palette with
        // fewer than six entries would throw here.
        val palettes = MaterialPalette.allPalettes.map {
            (it as List<*>)[5] as ARGBColor
        }

        paletteGrid.colors = palettes
        paletteGrid.onColorClick = { color ->
            shadesView.showShadesOf(color)
            ColorPickerAction(this, 8).invoke(color)
        }

        @Suppress("UNCHECKED_CAST")
        shadesView.colors = MaterialPalette.palette as List<ARGBColor>
        shadesView.onColorSelected = { color ->
            ColorPickerAction(this, 8).invoke(color)
        }
        viewModel.selectedColor.observe(this) {
            ShadesViewObserver(shadesView, 0).invoke(it)
        }

        // The page tabs: a tab shows its page, and the shown page's tab is tinted.
        val tabs = TaggedHolder(PickerBinding(binding)) { page -> ColorPickerAction(this, 7).invoke(page) }
        viewModel.currentPage.observe(this) {
            ColorPickerAction(this, 12).invoke(it)
            PageObserver(tabs, 1).invoke(it)
        }

        viewModel.currentPage.observe(this) {
            binding.hexEditText.clearFocus()
        }

        viewModel.selectedColor.observe(this) {
            // Integer.toHexString drops leading zeros, so an opaque color gives eight digits
            // (0xFF112233 gives "ff112233") but a fully transparent one is shorter (0x0000FF00
            // gives "ff00").
            binding.hexEditText.setText(Integer.toHexString(it.toArgbInt()))
        }
    }
}
