package app.serialization.model;

/** kotlinx.serialization SerialDescriptor under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface Entry {
}
