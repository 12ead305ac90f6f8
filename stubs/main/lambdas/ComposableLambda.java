package lambdas;

/** androidx.compose.runtime.internal.ComposableLambdaImpl under a made-up name: (key, block, tracked), as i0.a_2. */
public class ComposableLambda extends i0.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
