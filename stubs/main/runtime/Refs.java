package runtime;

/** kotlin.jvm.internal.Reflection under a made-up name: its factory. */
public final class Refs {
    public static final RefFactory factory = new RefFactory();
}
