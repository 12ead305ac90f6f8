package activity;

/**
 * androidx.activity.compose.ManagedActivityResultLauncher under a made-up name (stubs/remap.txt maps it): the launcher
 * that rememberLauncherForActivityResult gives, here the brush editor's image picker (launch("image/*")).
 */
public abstract class ImageLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
}
