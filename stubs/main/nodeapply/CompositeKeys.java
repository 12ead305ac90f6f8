package nodeapply;

/** The layout node's compound key hash update (as n2.h.m) under a made-up name: applyKeyHash. */
public final class CompositeKeys {
    public static void applyKeyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        n2.h.m(remembered, composer, value, block);
    }
}
