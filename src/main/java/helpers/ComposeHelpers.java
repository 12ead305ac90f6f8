package helpers;

import androidx.compose.runtime.Composer;

/** Two steps the shrinker outlined from the options cards' compiled Compose code. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Ends the open replaceable group (or node), starts the next group and answers its remembered value. */
    public static Object nextGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Stores the node's compound key hash and hands it to the node's setter (Updater.set). */
    public static void updateCompositeKeyHash(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(hash), setter);
    }
}
