package runtime;

/** kotlin.jvm.internal.Reflection under a made-up name: its factory (runtime.PropertyFactory). */
public final class PropertyHost {
    public static final PropertyFactory factory = new PropertyFactory();
}
