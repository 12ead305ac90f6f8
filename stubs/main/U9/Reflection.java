package U9;

/** kotlin.jvm.internal.Reflection under a made-up name: factory. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
