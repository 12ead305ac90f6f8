package classic;

/** Stand-in for material's (M2, not served) Icon(imageVector, tint): material3's Icon with no content description (material.Icons). */
public final class IconPainter {
    public static void Icon(vector.VectorIcon imageVector, long tint, androidx.compose.runtime.Composer composer, int changed) {
        material.Icons.Icon((androidx.compose.ui.graphics.vector.ImageVector) (Object) imageVector, null, null, tint, composer, changed, 4);
    }
}
