package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name, built as
 * (key, block, tracked): each call goes to a real ComposableLambdaImpl.
 */
public class a_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5 {
    public final ComposableLambdaImpl real;

    public a_2(int key, Object block, boolean tracked) {
        this.real = new ComposableLambdaImpl(key, tracked, block);
    }

    private static int i(Object changed) { return ((Number) changed).intValue(); }

    /**
     * Only lambdas with up to three parameters besides composer and changed are passed on here,
     * while the library's ComposableLambdaImpl also takes longer parameter lists.
     */
    @Override public Object invoke(Object composer, Object changed) { return real.invoke((Composer) composer, i(changed)); }
    @Override public Object invoke(Object p1, Object composer, Object changed) { return real.invoke(p1, (Composer) composer, i(changed)); }
    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) { return real.invoke(p1, p2, (Composer) composer, i(changed)); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) { return real.invoke(p1, p2, p3, (Composer) composer, i(changed)); }
}
