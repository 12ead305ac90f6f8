package X2;

/** Compile-only stand-in for a library type that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names. */
public class j_2 {
    /** Kind 1 (Datatransport's MetadataBackendRegistry.BackendFactoryProvider): the application context whose manifest names the backends. */
    public android.content.Context context;

    public j_2(int kind, android.content.Context context, boolean flag) {
        this.context = context;
    }

    /**
     * Kind 1: the factory of the named backend, or null. Hands on to the manifest's metadata of
     * Datatransport's TransportBackendDiscovery service ("backend:" + factory class -> backend names,
     * comma-separated) and to that factory class, as the library's provider does.
     */
    public com.google.android.datatransport.cct.CctBackendFactory k(String name) {
        try {
            android.os.Bundle metadata = context.getPackageManager().getServiceInfo(new android.content.ComponentName(context, com.google.android.datatransport.runtime.backends.TransportBackendDiscovery.class), android.content.pm.PackageManager.GET_META_DATA).metaData;
            for (String key : metadata.keySet()) {
                if (key.startsWith("backend:") && java.util.Arrays.asList(String.valueOf(metadata.get(key)).split(",", -1)).contains(name)) {
                    return (com.google.android.datatransport.cct.CctBackendFactory) Class.forName(key.substring(8)).getDeclaredConstructor().newInstance();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
