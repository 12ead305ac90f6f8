/*
 * Routes the color picker dialog's slider, swatch, page, preview and lifecycle callbacks into its
 * view model and views through one Function1 class, where the kind fixed at construction picks the
 * branch that invoke runs. Most kinds take a number or an ARGBColor, build a new selected color
 * from the view model's current one, and store it back, so each edit starts from the latest stored
 * color. Other kinds create the view model, record or show the current page, push a color into the
 * preview view, or report the applied color to a listener. Every branch returns Unit.INSTANCE
 * except kind 6, which returns the new view model.
 */
package app.colorpicker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Lifecycle;

import altezo.colorpicker.model.ColorPickerPage;
import altezo.colorpicker.views.ColorsGridView;
import altezo.colorpicker.views.SelectedColorView;

import app.color.ARGBColor;

public final class ColorPickerAction implements Function1 {
    public final ColorPickerDialog fragment;
    /**
     * Set by the creator; any value outside 0 to 14 falls to the default branch, which edits the
     * second component.
     */
    public final int kind;

    public ColorPickerAction(final ColorPickerDialog fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // The last argument of copyWith marks the components that keep their current value.
    @Override
    public Object invoke(final Object p0) {
        // Each branch casts p0 to the type it expects, so an argument of the wrong type throws
        // ClassCastException, and a null argument to a numeric kind throws NullPointerException
        // when it is unboxed.
        switch (kind) {
            case 0 -> {
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                // The mask 123 is 127 with only bit 2 cleared, which matches the third position
                // that carries value; the other component kinds clear bit 3 (119), 4 (111), 5
                // (95), 6 (63), 0 (126) and 1 (125) in the same way.
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                0, 0, value, 0, 0, 0, 0, 123
                        )
                );
                return Unit.INSTANCE;
            }
            case 1 -> {
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                0, 0, 0, value, 0, 0, 0, 119
                        )
                );
                return Unit.INSTANCE;
            }
            case 2 -> {
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                0, 0, 0, 0, value, 0, 0, 111
                        )
                );
                return Unit.INSTANCE;
            }
            case 3 -> {
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                0, 0, 0, 0, 0, value, 0, 95
                        )
                );
                return Unit.INSTANCE;
            }
            case 4 -> {
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                0, 0, 0, 0, 0, 0, value, 63
                        )
                );
                return Unit.INSTANCE;
            }
            case 5 -> {
                // Replaces the whole packed ARGB of the current color with the swatch's value;
                // kind 8 does the same.
                final ARGBColor swatch = (ARGBColor) p0;
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.withArgb(fragment.getViewModel().getSelectedColor(), swatch.value)
                );
                return Unit.INSTANCE;
            }
            case 6 -> {
                // Acts as the view model factory, so its result goes back to the caller and is not
                // stored here.
                final Application application = fragment.G().getApplication();
                return new ColorPickerViewModel(application);
            }
            case 7 -> {
                final ColorPickerPage page = (ColorPickerPage) p0;
                // Only records the page; the panel visibility is changed separately by kind 12.
                fragment.getViewModel().currentPage.setValue(page);
                return Unit.INSTANCE;
            }
            case 8 -> {
                final ARGBColor swatch = (ARGBColor) p0;
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.withArgb(fragment.getViewModel().getSelectedColor(), swatch.value)
                );
                return Unit.INSTANCE;
            }
            case 9 -> {
                final Color2 color = (Color2) p0;
                final SelectedColorView selectedColorView = fragment.getBinding().selectedColorView;
                // Changes only the preview view and leaves the view model's selected color as it
                // was.
                selectedColorView.setNewColor(new ARGBColor(ColorHelper.toArgb(color)));
                return Unit.INSTANCE;
            }
            case 10 -> {
                // Takes a packed ARGB int directly, unlike kinds 5 and 8, which unwrap an
                // ARGBColor.
                final int argb = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.withArgb(fragment.getViewModel().getSelectedColor(), argb)
                );
                return Unit.INSTANCE;
            }
            case 11 -> {
                final int argb = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.withArgb(fragment.getViewModel().getSelectedColor(), argb)
                );
                return Unit.INSTANCE;
            }
            case 12 -> {
                ((ColorsGridView) fragment.getBinding().recentColorsBinding.content).setVisibility(View.GONE);
                ((LinearLayout) fragment.getBinding().colorSpaceBinding.primary).setVisibility(View.GONE);
                ((ScrollView) fragment.getBinding().colorValuesBinding.root).setVisibility(View.GONE);
                ((LinearLayout) fragment.getBinding().materialPaletteBinding.primary).setVisibility(View.GONE);
                // Hiding all four panels first and then showing one leaves exactly one visible for
                // the four listed pages; any other page leaves all of them hidden, and a null page
                // makes the switch throw NullPointerException.
                final ColorPickerPage page = fragment.getViewModel().getCurrentPage();
                switch (page) {
                    case RecentColors ->
                            ((ColorsGridView) fragment.getBinding().recentColorsBinding.content).setVisibility(View.VISIBLE);
                    case Disc ->
                            ((LinearLayout) fragment.getBinding().colorSpaceBinding.primary).setVisibility(View.VISIBLE);
                    case Value ->
                            ((ScrollView) fragment.getBinding().colorValuesBinding.root).setVisibility(View.VISIBLE);
                    case MaterialPalette ->
                            ((LinearLayout) fragment.getBinding().materialPaletteBinding.primary).setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                // Report color changes only while the dialog is resumed.
                if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // The stored color is turned into a packed ARGB int only when it will be
                    // reported.
                    final int argb = ColorHelper.toArgb(fragment.getViewModel().getSelectedColor());
                    final ColorPickerListener listener = (ColorPickerListener) fragment.listener.getValue();
                    // With no listener, the applied color is dropped without notice; the request
                    // key is passed along so the listener can match the color to its request.
                    if (listener != null) {
                        listener.onColorApplied((String) fragment.requestKey.getValue(), argb);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14 -> {
                // Kind 14 writes the first position and the default branch writes the second, the
                // two positions that kinds 0 to 4 leave out.
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                value, 0, 0, 0, 0, 0, 0, 126
                        )
                );
                return Unit.INSTANCE;
            }
            default -> {
                final int value = ((Number) p0).intValue();
                final ColorPickerViewModel viewModel = fragment.getViewModel();
                viewModel.selectedColor.setValue(
                        ColorHelper.copyWith(
                                fragment.getViewModel().getSelectedColor(),
                                0, value, 0, 0, 0, 0, 0, 125
                        )
                );
                return Unit.INSTANCE;
            }
        }
    }
}
