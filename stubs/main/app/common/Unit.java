package app.common;

/** kotlin.Unit under a made-up name (stubs/remap.txt maps it; INSTANCE). */
public final class Unit {
    public static final Unit INSTANCE = null;
}
