package E9;

/** kotlin.ULong under its shrunk name: a = equals of two packed values (a Compose colour's). */
public final class v_2 {
    public static boolean a(long first, long second) { return first == second; }
}
