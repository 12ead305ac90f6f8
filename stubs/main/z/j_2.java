package z;

/** A Compose foundation holder as app/curve/SuspendTask kind 21 reads it, under its shrunk name (not identified): l = the value its frame callback starts with. */
public final class j_2 {
    public static Object l;
}
