package values;

/** kotlin.Unit under a made-up name (stubs/remap.txt maps it; INSTANCE). */
public final class UnitValue {
    public static final UnitValue INSTANCE = null;
}
