package app.compose;

/** androidx.compose.runtime.internal.ComposableLambdaImpl under a made-up name, built as (key, block, tracked): the same as i0.a_2. */
public final class ComposableContent extends i0.a_2 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
