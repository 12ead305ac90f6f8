package x;

/** androidx.compose.animation.AnimatedContentScope under its shrunk name (stubs/remap.txt maps it). */
public interface f_2 extends androidx.compose.animation.AnimatedContentScope {
}
