package app.codec;

/**
 * kotlinx.serialization's AbstractPolymorphicSerializer under a made-up name (stubs/remap.txt maps it):
 * findDecoder / findEncoder = findPolymorphicSerializerOrNull, getBaseClass.
 */
public abstract class ValueRegistry {
    public abstract ValueDecoder findDecoder(ValueReader decoder, String className);
    public abstract ValueDecoder findEncoder(NodeBuilder encoder, Object value);
    public abstract app.meta.TypeRef getBaseClass();

    public static final class Statics {
        public static ValueDecoder findDecoder(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer,
                kotlinx.serialization.encoding.CompositeDecoder decoder, String className) {
            return (ValueDecoder) (Object) serializer.findPolymorphicSerializerOrNull(decoder, className);
        }

        public static ValueDecoder findEncoder(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer,
                kotlinx.serialization.encoding.Encoder encoder, Object value) {
            return (ValueDecoder) (Object) serializer.findPolymorphicSerializerOrNull(encoder, value);
        }
    }
}
