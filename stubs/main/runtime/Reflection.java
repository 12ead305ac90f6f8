package runtime;

/** kotlin.jvm.internal.Reflection under a made-up name: its factory (property1 is the library's). */
public final class Reflection {
    public static final RefFactory factory = Refs.factory;
}
