package app.colorpicker.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.support.TaggedHolder
import qc.PickerBinding
import ui.colors.MaterialPalette

class ColorPickerDialog : c2.m_2() {

    val binding by lazy { PickerBinding.inflate(layoutInflater) }
    val viewModel: ColorPickerViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * These read the fragment arguments on first access, not when the fragment is constructed.
     */
    private val listener by lazy { arguments.toListener() }
    private val requestKey by lazy { arguments.toColorResultKey() }
    private val initialColor by lazy { arguments.toInitialColor() }
    private val showAlpha by lazy { arguments.toShowAlphaChannel() }

    override fun N(): Dialog {
        setupDialogButtons()
        setupPageIndicators()
        setupViewModelObservers()

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root

        return builder.g()
    }

    override fun z() {
        C = true
        val color = viewModel.requireSelectedColor().toArgbInt()
        // With no listener, nothing is reported here. The fragment result in onDismiss is still
        // sent.
        listener?.onColorApplied(requestKey, color)
    }

    override fun A() {
        C = true
        listener?.onNameSelected(requestKey)
    }

    /**
     * Runs on every dismissal, including after z() or A(), so callers always get the current
     * selection and the eyedropper flag under requestKey.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val result = bundleOf(
            "selected_color" to viewModel.requireSelectedColor().toArgbInt(),
            "is_eyedropper_requested" to viewModel.eyedropperRequested
        )
        setFragmentResult(requestKey, result)
    }

    private fun setupDialogButtons() {
        binding.pinButton.setOnClickListener {
            viewModel.pinCurrentPage()
        }

        binding.hexEditText.addTextChangedListener(HexInputWatcher())

        // The preview keeps the starting color next to the new one for comparison.
        binding.colorPreview.setOldColor(initialColor)

        binding.eyedropperButton.setOnClickListener {
            // This only sets a flag. It is reported to the caller through the dismiss result.
            viewModel.eyedropperRequested = true
        }
    }

    private fun setupPageIndicators() {
        // Pin state depends on both the shown page and the pinned page
        val updatePinButton = {
            binding.pinButton.isActivated =
                viewModel.requireCurrentPage() == viewModel.pinnedPage.value
        }
        // Observes both values because the button must update when either the shown page or the
        // pinned page changes.
        viewModel.currentPage.observe(this) { updatePinButton() }
        viewModel.pinnedPage.observe(this) { updatePinButton() }
    }

    private fun setupViewModelObservers() {
        viewModel.selectedColor.observe(this) {
            binding.colorPreview.setNewColor(it.toArgbInt())
        }

        binding.recentPage.colorsGrid.let {
            it.setMaxRowsCount(4)
            // This list is padded with nulls to 100 entries, so the grid gets empty slots.
            it.setColors(viewModel.recentColors)
            it.setOnColorClick { color ->
                viewModel.selectedColor.value = color.toColor2()
            }
        }

        val disc = binding.discPage.hueSatDisc
        disc.setOnColorSelected { color ->
            viewModel.selectedColor.value = color.toColor2()
        }

        val alphaSlider = binding.discPage.valBarView
        alphaSlider.visibility = if (showAlpha) View.VISIBLE else View.GONE
        alphaSlider.setOnColorChange { color ->
            viewModel.selectedColor.value = color.toColor2()
        }
        // Each input writes only to selectedColor. The views are updated here, so every page shows
        // the same color.
        viewModel.selectedColor.observe(this) {
            disc.setColor(it)
            alphaSlider.setColor(it)
        }

        // All seven channel callbacks replace the whole selected color.
        val channels = ChannelsController(
            binding.channelsInput,
            { viewModel.selectedColor.value = it },
            { viewModel.selectedColor.value = it },
            { viewModel.selectedColor.value = it },
            { viewModel.selectedColor.value = it },
            { viewModel.selectedColor.value = it },
            { viewModel.selectedColor.value = it },
            { viewModel.selectedColor.value = it }
        )
        viewModel.selectedColor.observe(this) {
            channels.setColor(it)
        }

        val paletteGrid = binding.palettePage.materialPalette
        val shadesView = binding.palettePage.shadesView

        // Takes index 5 from each palette as its representative swatch. A palette with fewer than
        // six entries would throw.
        val palettes = MaterialPalette.allPalettes.map {
            it[5]
        }

        paletteGrid.setColors(palettes)
        paletteGrid.setOnColorClick { color ->
            shadesView.showShadesOf(color)
            viewModel.selectedColor.value = color.toColor2()
        }

        shadesView.setColors(MaterialPalette.palette)
        shadesView.setOnColorSelected { color ->
            viewModel.selectedColor.value = color.toColor2()
        }
        viewModel.selectedColor.observe(this) {
            shadesView.setColor(it)
        }

        val tabs = TaggedHolder(binding) { pickerIsShown ->
            val vm = viewModel
            // The trigger holds Unit while the picker is shown and null otherwise. The request
            // flag follows the same state.
            vm.eyedropperTrigger.value = if (pickerIsShown) {
                Unit
            } else {
                null
            }
            vm.eyedropperRequested = (pickerIsShown)
        }
        viewModel.currentPage.observe(this) {
            tabs.showPage(it)
        }

        viewModel.currentPage.observe(this) {
            binding.hexEditText.clearFocus()
        }

        viewModel.selectedColor.observe(this) {
            // toHexString drops leading zeros. For example, opaque red gives "ffff0000", but
            // 0x00FF0000 gives "ff0000".
            binding.hexEditText.setText(Integer.toHexString(it.toArgbInt()))
        }
    }
}
