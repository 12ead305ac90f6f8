package i0;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name. */
public final class f_2 {
    /** rememberComposableLambda(key, tracked = true, block): the remembered lambda takes the new block. */
    public static a_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof a_2) {
            ((a_2) remembered).real.update(block);
            return (a_2) remembered;
        }
        a_2 lambda = new a_2(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
