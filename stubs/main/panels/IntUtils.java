package panels;

/** altezo.background.BackgroundExtensionKt under the other build's name: stubs/remap.txt maps it (findBackgroundExtension = getBackgroundExtension). */
public class IntUtils {
    public static altezo.background.BackgroundExtension findBackgroundExtension(drawing.environment.BaseEnvironment environment) {
        return null;
    }
}
