package launchers;

/** androidx.activity.result.ActivityResultLauncher under a made-up name (stubs/remap.txt maps it; also results.ImageLauncher). */
public abstract class ImageLauncher extends androidx.activity.result.ActivityResultLauncher {
}
