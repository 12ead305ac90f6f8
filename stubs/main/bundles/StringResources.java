package bundles;

/** androidx.core.os.BundleKt under a made-up name: bundleOf(pairs). */
public final class StringResources {
    private StringResources() {
    }

    public static android.os.Bundle bundleOf(tuples.Pair2[] pairs) {
        return androidx.core.os.BundleKt.bundleOf((kotlin.Pair[]) (Object) pairs);
    }
}
