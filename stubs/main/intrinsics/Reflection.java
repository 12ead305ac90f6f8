package intrinsics;

/** kotlin.jvm.internal.Reflection under a made-up name: its factory (private there) hands on to it. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
