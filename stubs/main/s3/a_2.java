package s3;

import androidx.compose.material.icons.Icons;

/** Material icons (Rounded) whose getters R8 merged into one holder (s3.a_2), with b = androidx.compose.ui.window.Dialog. */
public final class a_2 {
    /** Icons.Rounded.LockOpen */
    public static A0.f_2 z() { return (A0.f_2) (Object) androidx.compose.material.icons.rounded.LockOpenKt.getLockOpen(Icons.Rounded.INSTANCE); }

    /** Icons.Rounded.Visibility */
    public static A0.f_2 B() { return (A0.f_2) (Object) androidx.compose.material.icons.rounded.VisibilityKt.getVisibility(Icons.Rounded.INSTANCE); }

    /** Dialog(onDismissRequest, properties, content); the arguments whose bit is set in mask (2 = properties) take the library's defaults. */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.window.DialogProperties properties, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, (kotlin.jvm.functions.Function2) content, composer, changed, mask);
    }
}
