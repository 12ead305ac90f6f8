package ab;

/** kotlin-reflect's TypeProjection under its shrunk name (stubs/remap.txt maps it; a = getProjectionKind). */
public interface N_2 {
    Y_2 a();
}
