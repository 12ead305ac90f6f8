package utils;

/** Library functions that the shrinker merged under a made-up name: emptyTrashIconVector = Icons.Rounded.DeleteSweep. */
public final class ListUtils {
    public static androidx.compose.ui.graphics.vector.ImageVector emptyTrashIconVector() {
        return androidx.compose.material.icons.rounded.DeleteSweepKt.getDeleteSweep(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
