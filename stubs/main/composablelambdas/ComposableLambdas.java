package composablelambdas;

/** androidx.compose.runtime.internal.ComposableLambdaKt under a made-up name: rememberLambda = rememberComposableLambda(key, block) (i0.f_2.b). */
public final class ComposableLambdas {
    public static i0.a_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return i0.f_2.b(key, block, composer);
    }
}
