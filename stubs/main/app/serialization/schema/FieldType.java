package app.serialization.schema;

/** kotlinx.serialization KSerializer under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface FieldType {
}
