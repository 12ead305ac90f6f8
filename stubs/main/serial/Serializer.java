package serial;

/** kotlinx.serialization KSerializer under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface Serializer extends kotlinx.serialization.KSerializer, app.serialization.schema.FieldType {
}
