/*
 * Concrete BuiltIns built over a given StorageManager; its static defaultBuiltInsLazy is built
 * from DEFAULT_BUILT_INS_PROVIDER, which constructs and initializes a DefaultBuiltIns each time it
 * is invoked.
 */
package builtins.loader;

import com.google.android.gms.internal.play_billing.p0_2;

import core.LazyInitializer;

import storage.StorageManager;

public final class DefaultBuiltIns extends BuiltIns {
    public static final LazyInitializer defaultBuiltInsLazy = p0_2.R(BuiltInsProvider.DEFAULT_BUILT_INS_PROVIDER);

    public DefaultBuiltIns(StorageManager storageManager) {
        super(storageManager);
    }
}
