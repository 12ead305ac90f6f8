package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import time.Clock;

import transport.TransportConfig;

import java.util.HashMap;

/**
 * Creates transport backends on demand, one for each name, and caches them. A factory is looked up
 * by name in the FactoryStore. It builds the backend from a creation context made of the config's
 * context, its wall and uptime clocks, and the name.
 */
public final class BackendRegistry {
    public final FactoryStore factories;
    public final HashMap backends;
    public final TransportConfig config;

    public BackendRegistry(Context context, TransportConfig transportConfig) {
        FactoryStore factoryStore = new FactoryStore(0, context);
        this.backends = new HashMap();
        this.factories = factoryStore;
        this.config = transportConfig;
    }

    /**
     * synchronized makes concurrent callers for one name share a single backend instead of each
     * creating one.
     */
    public final synchronized TransportBackend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (TransportBackend) this.backends.get(str);
        }
        CctBackendFactory cctBackendFactoryFindFactory = this.factories.findFactory(str);
        // A name with no factory returns null and is not cached, so each later call repeats the
        // lookup.
        if (cctBackendFactoryFindFactory == null) {
            return null;
        }
        TransportConfig transportConfig = this.config;
        TransportBackend transportBackendCreate = cctBackendFactoryFindFactory.create(new CreationContext((Context) transportConfig.context, (Clock) transportConfig.wallClock, (Clock) transportConfig.uptimeClock, str));
        this.backends.put(str, transportBackendCreate);
        return transportBackendCreate;
    }
}
