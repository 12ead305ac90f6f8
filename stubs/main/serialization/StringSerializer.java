package serialization;

/** kotlinx.serialization.internal.StringSerializer under a made-up name (stubs/remap.txt maps it): INSTANCE. */
public final class StringSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
}
