/*
 * Routes picker events between a view model and a binding, both reached through owner, whose
 * fields d and b are cast to ColorPickerViewModel and ColorPickerBinding. Variant 0 switches which
 * page panel is visible, and variant 3 stores a new current page. Variants 1, 2, 4 and the default
 * turn an ARGB int or ARGBColor into the selected color. Variants 5 and 6 push the old and new
 * colors into the selected-color preview. Color writes go through ColorHelper.withArgb, so they
 * must run on the main thread.
 */
package app.colorpicker.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import widgets.ScrollViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.gms.internal.measurement.q0_2;

import app.colorpicker2.ColorPickerBinding;

import app.color.ARGBColor;

import layouts.LinearLayoutBinding;

import altezo.colorpicker.model.ColorPickerPage;
import altezo.colorpicker.views.ColorsGridView;
import altezo.colorpicker.views.SelectedColorView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickerStateObserver implements Function1 {
    public final int variant;
    public final q0_2 owner;

    public PickerStateObserver(q0_2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        switch (variant) {
            case 0: {
                ColorPickerPage it = (ColorPickerPage) o;
                q0_2 owner = this.owner;
                ColorPickerBinding binding = (ColorPickerBinding) owner.b;
                View recentColorsGrid = (ColorsGridView) binding.recentColorsBinding.root;
                Intrinsics.checkNotNullExpressionValue(recentColorsGrid, "getRoot(...)");
                // All four panels are hidden with 8 (View.GONE) before the switch below, so the
                // previously shown panel disappears whichever page was active.
                recentColorsGrid.setVisibility(8);
                LinearLayoutBinding discBinding = binding.colorSpaceBinding;
                View discRoot = (LinearLayout) discBinding.primary;
                Intrinsics.checkNotNullExpressionValue(discRoot, "getRoot(...)");
                discRoot.setVisibility(8);
                ScrollViewBinding valueBinding = binding.colorValuesBinding;
                View valueRoot = (ScrollView) valueBinding.root;
                Intrinsics.checkNotNullExpressionValue(valueRoot, "getRoot(...)");
                valueRoot.setVisibility(8);
                LinearLayoutBinding paletteBinding = binding.materialPaletteBinding;
                View paletteRoot = (LinearLayout) paletteBinding.primary;
                Intrinsics.checkNotNullExpressionValue(paletteRoot, "getRoot(...)");
                paletteRoot.setVisibility(8);

                // The page is read back from the view model rather than taken from the argument,
                // so the panel follows the model's current value; 0 is View.VISIBLE. A page not
                // listed in the switch throws NoWhenBranchMatchedException.
                switch (((ColorPickerViewModel) owner.d).getCurrentPage()) {
                    case RecentColors: {
                        View colorsGridView = (ColorsGridView) binding.recentColorsBinding.root;
                        Intrinsics.checkNotNullExpressionValue(colorsGridView, "getRoot(...)");
                        colorsGridView.setVisibility(0);
                        break;
                    }
                    case Disc: {
                        View linearLayout = (LinearLayout) discBinding.primary;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        linearLayout.setVisibility(0);
                        break;
                    }
                    case Value: {
                        View scrollView = (ScrollView) valueBinding.root;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                        scrollView.setVisibility(0);
                        break;
                    }
                    case MaterialPalette: {
                        View linearLayout2 = (LinearLayout) paletteBinding.primary;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                        linearLayout2.setVisibility(0);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variants 1 and 2 receive a packed ARGB int. withArgb replaces red, green, blue
                // and alpha and recomputes HSV; for example, 0xFF00FF00 gives green 255, hue 120,
                // saturation 100, value 100.
                int value = (Integer) o;
                ColorPickerViewModel viewModel = (ColorPickerViewModel) owner.d;
                viewModel.selectedColor.setValue(
                    ColorHelper.withArgb(
                        viewModel.getSelectedColor(),
                        value
                    )
                );
                break;
            }
            case 2: {
                int value = (Integer) o;
                ColorPickerViewModel viewModel = (ColorPickerViewModel) owner.d;
                viewModel.selectedColor.setValue(
                    ColorHelper.withArgb(
                        viewModel.getSelectedColor(),
                        value
                    )
                );
                break;
            }
            case 3: {
                ColorPickerPage it = (ColorPickerPage) o;
                ColorPickerViewModel viewModel = (ColorPickerViewModel) owner.d;
                // Only stores the page in the view model; showing the matching panel is variant
                // 0's job.
                viewModel.currentPage.setValue(it);
                break;
            }
            case 4: {
                ARGBColor it = (ARGBColor) o;
                // The ARGBColor is unwrapped through its value field and applied the same way as
                // the int variants.
                ColorPickerViewModel viewModel = (ColorPickerViewModel) owner.d;
                viewModel.selectedColor.setValue(
                    ColorHelper.withArgb(
                        viewModel.getSelectedColor(),
                        it.value
                    )
                );
                break;
            }
            case 5: {
                ARGBColor it = (ARGBColor) o;
                ((ColorPickerBinding) owner.b).selectedColorView.setOldColor(it);
                break;
            }
            case 6: {
                Color2 it = (Color2) o;
                SelectedColorView selectedColorView = ((ColorPickerBinding) owner.b).selectedColorView;
                // The Color2 is packed with toArgb and wrapped as an ARGBColor, the type
                // setNewColor takes; a null color throws before the view is touched.
                Intrinsics.checkNotNull(it);
                selectedColorView.setNewColor(new ARGBColor(ColorHelper.toArgb(it)));
                break;
            }
            default: {
                // The default handles an ARGBColor exactly like variant 4.
                ARGBColor it = (ARGBColor) o;
                ColorPickerViewModel viewModel = (ColorPickerViewModel) owner.d;
                viewModel.selectedColor.setValue(
                    ColorHelper.withArgb(
                        viewModel.getSelectedColor(),
                        it.value
                    )
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
