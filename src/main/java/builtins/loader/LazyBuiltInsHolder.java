/*
 * Singleton whose BUILT_INS_LAZY is built with LazyMode.PUBLICATION from BUILT_INS_LOADER, the
 * ServiceLoader search for a BuiltInsLoader.
 */
package builtins.loader;

import com.google.android.gms.internal.play_billing.p0_2;

import core.LazyMode;

public final class LazyBuiltInsHolder {
    public static final LazyBuiltInsHolder INSTANCE = new LazyBuiltInsHolder();
    public static final Object BUILT_INS_LAZY = p0_2.Q(LazyMode.PUBLICATION, BuiltInsProvider.BUILT_INS_LOADER);
}
