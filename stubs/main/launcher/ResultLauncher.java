package launcher;

/** androidx.activity.result.ActivityResultLauncher under a made-up name (stubs/remap.txt maps it). */
public abstract class ResultLauncher extends androidx.activity.result.ActivityResultLauncher {
}
