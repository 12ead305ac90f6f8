package app.codec;

/** kotlinx.serialization.encoding.CompositeDecoder under a made-up name (stubs/remap.txt maps it). */
public interface ValueReader extends kotlinx.serialization.encoding.CompositeDecoder {
}
