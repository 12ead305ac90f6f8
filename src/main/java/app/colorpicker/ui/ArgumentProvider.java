/*
 * Supplies lazily computed values for a ColorPickerDialog through one Function0, where the variant
 * picks the job. Variant 0 inflates the dialog's binding, and 1 builds a value from
 * ColorPickerViewModel's class and a ColorPickerAction through a_2. Variant 2 refreshes the pin
 * button from the view model, and 3 looks up the listener. Variants 4, 5 and any other number read
 * the dialog arguments "request_key", "initial_color" and "show_alpha_slider". Variants 2, 4, 5
 * and the default call requireContext or requireArguments, which throw when the dialog is not
 * attached or has no arguments.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import com.dalnono.sketchbook.R;

import altezo.colorpicker.model.ColorPickerPage;

import kotlin.jvm.functions.Function0;

import Q1.a_2;

import androidx.fragment.app.Fragment;

import app.colorpicker2.ColorPickerBinding;

import app.color.ARGBColor;

public final class ArgumentProvider implements Function0 {
    public final int variant;
    public final ColorPickerDialog colorPickerDialog;

    public ArgumentProvider(ColorPickerDialog colorPickerDialog, int variant) {
        this.variant = variant;
        this.colorPickerDialog = colorPickerDialog;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return ColorPickerBinding.inflate(this.colorPickerDialog.getLayoutInflater());
            case 1: {
                a_2 aVar = new a_2(22);
                aVar.B(Reflection.getOrCreateKotlinClass(ColorPickerViewModel.class), new ColorPickerAction(this.colorPickerDialog, 6));
                return aVar.C();
            }
            case 2: {
                ColorPickerDialog colorPickerDialog = this.colorPickerDialog;
                ColorPickerPage currentPage = colorPickerDialog.getViewModel().getCurrentPage();
                // pinnedPage must already hold a page, or the checkNotNull below throws a
                // NullPointerException.
                Object d2 = colorPickerDialog.getViewModel().pinnedPage.getValue();
                Intrinsics.checkNotNull(d2);
                // The pin counts as active only when the page shown is the same enum constant as
                // the pinned one. An active pin gets the primary tint and the filled icon;
                // otherwise it gets the control-normal tint and the outline icon.
                boolean z2 = currentPage == ((ColorPickerPage) d2);
                colorPickerDialog.getBinding().pinPageView.setImageTintList(z2 ? ColorHelper.primaryTint(colorPickerDialog.requireContext()) : ColorHelper.controlNormalTint(colorPickerDialog.requireContext()));
                colorPickerDialog.getBinding().pinPageView.setImageResource(z2 ? R.drawable.ic_push_pin_filled_24px : R.drawable.ic_push_pin_24px);
                return Unit.INSTANCE;
            }
            case 3: {
                Fragment fragment = this.colorPickerDialog;
                ColorPickerListener colorPickerListener = null;
                // The host activity is checked before the parent fragment, so it wins when both
                // implement ColorPickerListener. When neither implements it, the result is null.
                if (fragment.getActivity() instanceof ColorPickerListener) {
                    colorPickerListener = (ColorPickerListener) fragment.requireActivity();
                } else {
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment instanceof ColorPickerListener) {
                        if (parentFragment == null) {
                            if (fragment.getContext() != null) {
                                throw new IllegalStateException("Fragment " + fragment + " is not a child Fragment, it is directly attached to " + fragment.getContext());
                            }

                            throw new IllegalStateException("Fragment " + fragment + " is not attached to any Fragment or host");
                        }
                        colorPickerListener = (ColorPickerListener) parentFragment;
                    }
                }
                return colorPickerListener;
            }
            case 4: {
                // This key is required: a missing or null "request_key" makes checkNotNull throw a
                // NullPointerException.
                String string = this.colorPickerDialog.requireArguments().getString("request_key");
                Intrinsics.checkNotNull(string);
                return string;
            }
            case 5: {
                ColorPickerDialog colorPickerDialog = this.colorPickerDialog;
                // containsKey is checked first because getInt returns 0 for a missing key, and 0
                // would read as fully transparent black. An absent key gives null instead of a
                // color.
                if (colorPickerDialog.requireArguments().containsKey("initial_color")) {
                    int i3 = colorPickerDialog.requireArguments().getInt("initial_color");
                    return new ARGBColor(i3);
                }
                return null;
            }
            default:
                // Bundle.getBoolean returns false for an absent key, so a missing flag reads as
                // false.
                return Boolean.valueOf(this.colorPickerDialog.requireArguments().getBoolean("show_alpha_slider"));
        }
    }
}
