/*
 * Creates named backends on demand and keeps each one after it is first made, so later lookups for
 * the same name return the same object. The synchronized getter guards the map.
 */
package app.dispatch;

import X2.j_2;

import Y3.b_2;
import Y3.f_2;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final W1.b_2 config;
    public final j_2 factoryRegistry;
    public final HashMap backends = new HashMap();

    public BackendRegistry(Context context, W1.b_2 configuration) {
        this.factoryRegistry = new j_2(1, context, false);
        this.config = configuration;
    }

    /**
     * When factoryRegistry.k yields no factory, null is returned and nothing is stored, so the
     * next call for that name tries again.
     */
    public final synchronized f_2 getBackend(String backendName) {
        f_2 backend;
        if (backends.containsKey(backendName)) {
            backend = (f_2) backends.get(backendName);
        } else {
            CctBackendFactory factory = factoryRegistry.k(backendName);
            if (factory == null) {
                return null;
            }
            W1.b_2 settings = config;
            b_2 creationContext = new b_2(

                    (Context) settings.b,

                    (g4.a_2) settings.c,

                    (g4.a_2) settings.d,

                    backendName);
            backend = (f_2) factory.create(creationContext);
            // Whatever create returns is stored, even null, and the containsKey branch then serves
            // it for that name.
            backends.put(backendName, backend);
        }
        return backend;
    }
}
