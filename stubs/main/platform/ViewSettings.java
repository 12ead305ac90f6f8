package platform;

/** androidx.compose.ui.platform.ViewConfiguration under a made-up name (stubs/remap.txt maps it). */
public interface ViewSettings extends androidx.compose.ui.platform.ViewConfiguration {
}
