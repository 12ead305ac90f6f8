package app.codec;

/** kotlinx.serialization.encoding.Encoder under a made-up name (stubs/remap.txt maps it). */
public interface NodeBuilder extends kotlinx.serialization.encoding.Encoder {
}
