package n2;

import androidx.compose.runtime.Composer;

/** R8 outlines of Compose runtime calls (n2.h). */
public final class h {
    /** Updater.set's body for the composite key hash: remember the hash, then apply the setter to the node. */
    public static void m(int remembered, Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), block);
    }

    /** End the current group, start a replace group and read its remembered value. */
    public static Object g(Composer composer, boolean isNode, int key) {
        remap.Redirects.end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
