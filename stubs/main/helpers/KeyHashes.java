package helpers;

/** The composite key hash's update (ComposeUiNode's SetCompositeKeyHash applied) under a made-up name (CompositeKeyHashUpdater.update). */
public final class KeyHashes {
    public static void apply(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        CompositeKeyHashUpdater.update(remembered, composer, value, block);
    }
}
