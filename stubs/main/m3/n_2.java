package m3;

/** coil3.request.Options under its shrunk name (stubs/remap.txt maps it; d = precision). */
public final class n_2 {
    public n3.d_2 d;
}
