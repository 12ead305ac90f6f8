package E9;

/** kotlin.Unit under a made-up name (stubs/remap.txt maps it; INSTANCE and a are Unit.INSTANCE). */
public final class Unit {
    public static final Unit INSTANCE = null;
    public static final Unit a = null;
}
