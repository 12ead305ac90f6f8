/*
 * Two shared zero-argument producers of built-ins objects. BUILT_INS_LOADER looks up the first
 * BuiltInsLoader service implementation, and DEFAULT_BUILT_INS_PROVIDER builds and initializes a
 * fresh DefaultBuiltIns on each call.
 */
package builtins.loader;

import java.util.ServiceLoader;

import collections.CollectionUtils;
import functions.Action0;
import runtime.Intrinsics;
import storage.StorageManager;

public final class BuiltInsProvider implements Action0 {
    public static final BuiltInsProvider BUILT_INS_LOADER = new BuiltInsProvider(0);
    public static final BuiltInsProvider DEFAULT_BUILT_INS_PROVIDER = new BuiltInsProvider(1);
    public final int $classId;

    public BuiltInsProvider(int i) {
        this.$classId = i;
    }

    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                LazyBuiltInsHolder lazyBuiltInsHolder = LazyBuiltInsHolder.INSTANCE;
                // Searches with the class loader that loaded BuiltInsLoader, so the service
                // registration must be visible to that loader; the first implementation found is
                // used and any others are ignored.
                ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                Intrinsics.checkNotNull(load);
                BuiltInsLoader builtInsLoader = (BuiltInsLoader) CollectionUtils.firstOrNull(load);
                if (builtInsLoader != null) {
                    return builtInsLoader;
                }
                // Raised when no implementation is registered, rather than returning null to the
                // caller.
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            default:
                // Each call creates a new storage manager and instance; initialize runs before
                // return so callers receive a ready BuiltIns.
                BuiltIns builtIns = new DefaultBuiltIns(new StorageManager("DefaultBuiltIns"));
                builtIns.initialize();
                return builtIns;
        }
    }
}
