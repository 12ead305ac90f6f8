package diskcache;

/** coil3.disk.DiskCache.Builder under a made-up name (stubs/remap.txt maps it). */
public final class DiskCacheBuilder {
}
