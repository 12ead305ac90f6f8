package ab;

/** kotlin-reflect's TypeProjection under its shrunk name (stubs/remap.txt maps it; a = getProjectionKind, b = getType, c = isStarProjection). */
public interface N_2 {
    Y_2 a();

    v_2 b();

    boolean c();
}
