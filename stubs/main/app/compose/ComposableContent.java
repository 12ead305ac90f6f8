package app.compose;

/** A composable content lambda, kotlin.jvm.functions.Function2 (composer, changed), under a made-up name (stubs/remap.txt maps it). */
public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
