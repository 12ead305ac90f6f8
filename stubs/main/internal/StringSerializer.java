package internal;

/** kotlinx.serialization.internal.StringSerializer under a made-up name (stubs/remap.txt maps it): compile-only, INSTANCE. */
public abstract class StringSerializer implements serial.Serializer {
    public static StringSerializer INSTANCE;
}
