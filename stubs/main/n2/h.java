package n2;

import androidx.compose.runtime.Composer;

/** R8 outlines of Compose runtime calls (n2.h). */
public final class h {
    /** Updater.set's body for the composite key hash: remember the hash, then apply the setter to the node. */
    public static void m(int remembered, Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), block);
    }

    /** (a - b) * v + c: a fraction v mapped into [c, a + c - b] (an outlined expression) */
    public static float c(float a, float b, float v, float c) { return (a - b) * v + c; }

    /** End the current group, start a replace group and read its remembered value. */
    public static Object g(Composer composer, boolean isNode, int key) {
        remap.Redirects.end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
