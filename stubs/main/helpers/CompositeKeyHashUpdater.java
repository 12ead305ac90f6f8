package helpers;

/** The layout node's compound key hash update (as n2.h.m) under a made-up name. */
public final class CompositeKeyHashUpdater {
    public static void update(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        n2.h.m(remembered, composer, value, block);
    }
}
