package clickables;

/** Modifier.clickable(onClick) under a made-up name (modifiers.ClickModifiers.clickable). */
public final class ConfigHolder {
    public static ui.Modifier clickable(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return (ui.Modifier) (Object) modifiers.ClickModifiers.clickable((n0.r_2) (Object) modifier, onClick);
    }
}
