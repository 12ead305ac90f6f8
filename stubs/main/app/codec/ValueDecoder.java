package app.codec;

/** A serializer that polymorphic lookup finds (kotlinx.serialization.KSerializer) under a made-up name (stubs/remap.txt maps it). */
public interface ValueDecoder extends kotlinx.serialization.KSerializer {
}
