package material2;

/**
 * androidx.compose.material3.TextFieldKt under a made-up name: TextField in the form the colour picker's hex field calls it
 * (value, onValueChange, modifier, readOnly, textStyle, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, interactionSource, colors); R8 dropped the parameters it never sets (enabled, label,
 * placeholder, icons, prefix, suffix, supporting text, shape). A null or 0 argument takes the library's default.
 */
public final class TextFieldKt {
    public static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly,
            textstyle.TextStyle textStyle, boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            L.Q_2 keyboardOptions, L.P_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material3.TextFieldColors colors,
            androidx.compose.runtime.Composer composer, int changed) {
        // Default bits in the library's positions: visualTransformation 14, keyboardOptions 15, keyboardActions 16, maxLines 18,
        // minLines 19, shape 21, colors 22.
        int mask = 1 << 21;
        if (visualTransformation == null) mask |= 1 << 14;
        if (keyboardOptions == null) mask |= 1 << 15;
        if (keyboardActions == null) mask |= 1 << 16;
        if (maxLines == 0) mask |= 1 << 18;
        if (minLines == 0) mask |= 1 << 19;
        if (colors == null) mask |= 1 << 22;
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, true, readOnly,
                (androidx.compose.ui.text.TextStyle) (Object) textStyle, null, null, null, null, null, null, null, isError, visualTransformation,
                keyboardOptions == null ? null : keyboardOptions.options, keyboardActions == null ? null : keyboardActions.actions, singleLine,
                maxLines, minLines, interactionSource, null, colors, composer, changed, 0, 0, mask);
    }
}
