package kotlinbase;

/** kotlin.Unit under a made-up name (stubs/remap.txt maps it; INSTANCE): compile-only. */
public final class Unit {
    public static final Unit INSTANCE = null;
}
