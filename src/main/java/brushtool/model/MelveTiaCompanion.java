package brushtool.model;

/**
 * Companion holder whose serializer() always returns MelveTiaSerializer.INSTANCE.
 */
public final class MelveTiaCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MelveTiaSerializer.INSTANCE;
    }
}
