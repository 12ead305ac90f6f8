package material;

/**
 * androidx.compose.material3.TextFieldKt under a made-up name: TextField in the form the text-field card calls it (value,
 * onValueChange, modifier, readOnly, textStyle, label, visualTransformation, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, interactionSource, colors); a null or 0 argument takes the library's default.
 */
public final class TextFields {
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly,
            androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 label, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, keyboard.KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material3.TextFieldColors colors,
            androidx.compose.runtime.Composer composer, int changed) {
        // Default bits in the library's positions: textStyle 5, visualTransformation 14, keyboardOptions 15, keyboardActions 16,
        // maxLines 18, minLines 19, shape 21, colors 22.
        int mask = 1 << 21;
        if (textStyle == null) mask |= 1 << 5;
        if (visualTransformation == null) mask |= 1 << 14;
        if (keyboardOptions == null) mask |= 1 << 15;
        if (keyboardActions == null) mask |= 1 << 16;
        if (maxLines == 0) mask |= 1 << 18;
        if (minLines == 0) mask |= 1 << 19;
        if (colors == null) mask |= 1 << 22;
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, true, readOnly, textStyle, label, null, null, null, null, null,
                null, false, visualTransformation, keyboardOptions, keyboardActions == null ? null : keyboardActions.actions, singleLine, maxLines, minLines,
                interactionSource, null, colors, composer, changed, 0, 0, mask);
    }
}
