package h3;

/** coil3.fetch.SourceFetchResult under its shrunk name (stubs/remap.txt maps it; a = source). */
public final class h {
    public f3.p_2 a;
}
