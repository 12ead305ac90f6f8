package keyhash;

/** The compound key hash update of a node (Updater.set of setCompositeKeyHash, as n2.h.m) under a made-up name. */
public final class CompositeKeyHashes {
    public static void apply(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        n2.h.m(remembered, composer, value, block);
    }
}
