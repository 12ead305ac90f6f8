package composable;

/** androidx.compose.runtime.internal.ComposableLambdaKt under a made-up name: remember(key, block) = rememberComposableLambda (i0.f_2.b). */
public final class ComposableLambdas {
    public static i0.a_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return i0.f_2.b(key, block, composer);
    }
}
