package routes;

/** androidx.compose.runtime.Updater's compound-key-hash update under a made-up name (as n2.h.m). */
public final class ComposeHelpers {
    public static void updateCompoundKeyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        n2.h.m(remembered, composer, value, block);
    }
}
