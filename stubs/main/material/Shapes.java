package material;

/** androidx.compose.material3.Shapes under a made-up name (stubs/remap.txt maps it): medium = getMedium. */
public abstract class Shapes {
    public androidx.compose.foundation.shape.CornerBasedShape medium;
}
