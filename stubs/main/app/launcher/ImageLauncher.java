package app.launcher;

/**
 * androidx.activity.result.ActivityResultLauncher under a made-up name (stubs/remap.txt maps it):
 * requestPermission is launch.
 */
public abstract class ImageLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
    public final void requestPermission(Object input) {
        launch(input);
    }
}
