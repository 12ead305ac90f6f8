package serialization;

/** kotlinx.serialization.KSerializer under a made-up name (stubs/remap.txt maps it). */
public interface Serializer extends kotlinx.serialization.KSerializer {
}
