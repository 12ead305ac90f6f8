package app.serialization.io;

/** kotlinx.serialization SerialDescriptor under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface Buffer {
}
