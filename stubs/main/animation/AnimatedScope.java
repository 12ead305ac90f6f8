package animation;

/** androidx.compose.animation.AnimatedContentScope under a made-up name (stubs/remap.txt maps it). */
public interface AnimatedScope extends androidx.compose.animation.AnimatedContentScope {
}
