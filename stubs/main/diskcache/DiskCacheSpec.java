package diskcache;

/** coil3's disk cache of the given size in the given directory, under a made-up name: hands on to coil3.disk.DiskCache.Builder. */
public final class DiskCacheSpec {
    public final coil3.disk.DiskCache cache;

    public DiskCacheSpec(paths.FileSystem fileSystem, paths.CanonicalPath directory, long maxSize) {
        cache = new coil3.disk.DiskCache.Builder().fileSystem((okio.FileSystem) (Object) fileSystem)
                .directory((okio.Path) (Object) directory).maxSizeBytes(maxSize).build();
    }
}
