package sketchbook.testing;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Robolectric runs MyApplication.onCreate (from the manifest) for every test in one process and one
 * class loader, where Android runs it once per process. Between tests this resets what the app sets up
 * once per process, so each test starts like a new process: RasmIO may be set up again, a new
 * billing client is made and the GL capability probe may run again. (Found by Robolectric through
 * META-INF/services; it runs in the sandbox, so it reaches the app's classes by reflection, and only
 * those that a test has loaded.)
 */
public class ProcessStateReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        set(classTracker, "altezo.rasmio.RasmIOConfig", "setInitialized", false);
        set(classTracker, "billing.BillingClientHolder", "setClient", null);
        setStatic(classTracker, "app.drawings.DrawingsViewModel", "sharedCount", null);
        // MyApplication sets Coil's image loader once per process (setSafe refuses a second one).
        if (classTracker.isClassLoaded("coil3.SingletonImageLoader")) {
            try {
                Class.forName("coil3.SingletonImageLoader", false, getClass().getClassLoader()).getMethod("reset").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A static field (a @JvmField of a companion or a Java static), for state kept outside an object. */
    private void setStatic(ClassTracker classTracker, String className, String field, Object value) {
        if (!classTracker.isClassLoaded(className)) return;
        try {
            Class.forName(className, false, getClass().getClassLoader()).getField(field).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(ClassTracker classTracker, String className, String setter, Object value) {
        if (!classTracker.isClassLoaded(className)) return;
        try {
            Class<?> objectClass = Class.forName(className, false, getClass().getClassLoader());
            Object instance = objectClass.getField("INSTANCE").get(null);
            for (java.lang.reflect.Method method : objectClass.getMethods()) {
                if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                    method.invoke(instance, value);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
