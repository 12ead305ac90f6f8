package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** androidx.compose.material3.OutlinedTextFieldKt under its shrunk name: hands on to OutlinedTextField. */
public final class L0_2 {
    private L0_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, isError, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors); R8 dropped the
     * parameters the app never sets (readOnly, placeholder, icons, prefix, suffix, supporting text, shape), and the
     * changed flags and default mask keep the library's positions.
     */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            V0.I_2 textStyle, kotlin.jvm.functions.Function2 label, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, L.Q_2 keyboardOptions, L.P_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.material3.TextFieldColors colors, Composer composer, int changed, int changed1, int mask) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false,
                (androidx.compose.ui.text.TextStyle) (Object) textStyle, label, null, null, null, null, null, null, isError,
                visualTransformation, keyboardOptions == null ? null : keyboardOptions.options,
                keyboardActions == null ? null : keyboardActions.actions, singleLine, maxLines, minLines, interactionSource, null, colors,
                composer, changed, changed1, 0, mask);
    }
}
