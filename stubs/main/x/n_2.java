package x;

/** androidx.compose.animation.AnimatedVisibilityScope under its shrunk name (stubs/remap.txt maps it). */
public interface n_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}
