package lambdas;

/** androidx.compose.runtime.internal.ComposableLambdaKt under a made-up name: rememberComposableLambda(key, block) = i0.f_2.b. */
public final class ComposableLambdas {
    public static i0.a_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return i0.f_2.b(key, block, composer);
    }

    /** rememberComposableLambda(key, block), under the name most of the code gives it */
    public static i0.a_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return i0.f_2.b(key, block, composer);
    }

    /** rememberComposableLambda(key, block), under the name ComposeUtils gives it */
    public static i0.a_2 create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return i0.f_2.b(key, block, composer);
    }
}
