/*
 * Turns one integer from a channel control into a new selected color on the view model. The
 * variant picks the channel. Each branch passes copyWith a mask with only that channel's bit
 * clear, so the argument replaces that channel and every other channel comes from the current
 * color. The result is written to selectedColor, and copyWith requires this to run on the main
 * thread.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChannelChangeListener implements Function1 {
    public final int variant;
    public final ColorPickerViewModel viewModel;

    public ChannelChangeListener(ColorPickerViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws a NullPointerException for a null input.
        int value = (Integer) o;

        switch (variant) {
            case 0:
                // Variant 0 sets red: 126 is 127 minus bit 1, so only red is replaced. Because an
                // RGB channel changed, copyWith recomputes hue, saturation and value from the new
                // red, green and blue.
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        value,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        126
                    )
                );
                break;
            case 1:
                // Variants 1 and 2 do the same for green (125, bit 2 clear) and blue (123, bit 4
                // clear).
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        0,
                        value,
                        0,
                        0,
                        0,
                        0,
                        0,
                        125
                    )
                );
                break;
            case 2:
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        0,
                        0,
                        value,
                        0,
                        0,
                        0,
                        0,
                        123
                    )
                );
                break;
            // Variant 3 sets hue: 119 is 127 minus bit 8. For example, value 200 on a color whose
            // hue was 0 marks the HSV side as changed, so red, green and blue are recomputed from
            // hue 200 and the kept saturation and value.
            case 3:
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        0,
                        0,
                        0,
                        value,
                        0,
                        0,
                        0,
                        119
                    )
                );
                break;
            // Variants 4 and 5 set saturation (111, bit 16 clear) and value (95, bit 32 clear).
            // Both are percentages, which copyWith divides by 100 before converting.
            case 4:
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        0,
                        0,
                        0,
                        0,
                        value,
                        0,
                        0,
                        111
                    )
                );
                break;
            case 5:
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        value,
                        0,
                        95
                    )
                );
                break;
            // Any other variant sets alpha with mask 63, where only bit 64 is clear. Changing
            // alpha alone triggers neither recomputation, so the other six channels are copied
            // unchanged.
            default:
                viewModel.selectedColor.setValue(
                    ColorHelper.copyWith(
                        viewModel.getSelectedColor(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        value,
                        63
                    )
                );
        }
        return Unit.INSTANCE;
    }
}
