package composeutil;

/** The Compose runtime's Updater.set body for the composite key hash under a made-up name (as n2.h.m). */
public final class Updater {
    public static void updateCompositeKeyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        n2.h.m(remembered, composer, value, block);
    }
}
