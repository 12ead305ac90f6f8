package results;

/** androidx.activity.result.ActivityResultLauncher under a made-up name (stubs/remap.txt maps it; see launchers.ImageLauncher). */
public abstract class ImageLauncher extends launchers.ImageLauncher {
}
