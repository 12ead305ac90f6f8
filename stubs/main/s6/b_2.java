package s6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's Component (Firebase is not served) under its shrunk name: a component of the given
 * interfaces, its dependencies, its type (e) and its factory (f), made through a builder (a, then b).
 */
public final class b_2 {
    public final List<Class<?>> interfaces;
    public final List<h> dependencies;
    public final int e;
    public final Object f;

    b_2(List<Class<?>> interfaces, List<h> dependencies, int type, Object factory) {
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.e = type;
        this.f = factory;
    }

    /** Component.builder(anInterface). */
    public static Builder a(Class<?> anInterface) {
        return new Builder(anInterface);
    }

    /** Component.Builder: a = add(dependency), b = build(); e = the type, f = the factory. */
    public static final class Builder {
        private final List<Class<?>> interfaces = new ArrayList<>();
        private final List<h> dependencies = new ArrayList<>();
        public int e;
        public Object f;

        Builder(Class<?> anInterface) {
            interfaces.add(anInterface);
        }

        public Builder a(h dependency) {
            dependencies.add(dependency);
            return this;
        }

        public b_2 b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new b_2(interfaces, dependencies, e, f);
        }
    }
}
