package results;

/** androidx.activity.result.ActivityResultLauncher under a made-up name (stubs/remap.txt maps it). */
public abstract class ImageLauncher extends androidx.activity.result.ActivityResultLauncher {
}
