package panels;

/** altezo.eyedropper.EyeDropperExtensionKt under the other build's name: stubs/remap.txt maps it (findPanel = getEyeDropperExtension, openPanel = activateEyeDropperExtension). */
public class PanelUtil {
    public static altezo.eyedropper.EyeDropperExtension findPanel(drawing.environment.BaseEnvironment environment) {
        return null;
    }

    public static void openPanel(drawing.environment.BaseEnvironment environment, int previousColor, kotlin.jvm.functions.Function1 onColorSelect) {
    }
}
