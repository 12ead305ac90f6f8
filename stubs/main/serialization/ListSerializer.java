package serialization;

/** A list serializer (kotlinx.serialization.KSerializer) under a made-up name (stubs/remap.txt maps it). */
public interface ListSerializer extends kotlinx.serialization.KSerializer {
}
