package composesteps;

import androidx.compose.runtime.Composer;

/** Steps the Compose compiler emits, outlined by R8, under a made-up name. */
public final class ComposerSteps {
    /** Ends the current group (remap.Redirects.end), starts the replace group key and reads its first remembered slot. */
    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        remap.Redirects.end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The layout node's compound key hash update (as helpers.CompositionHelpers.updateKeyHash). */
    public static void updateKeyHash(int remembered, Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        helpers.CompositionHelpers.updateKeyHash(remembered, composer, value, block);
    }
}
