package brushtool.model;

/**
 * Companion holder whose serializer() always returns MelveTiaSerializer.INSTANCE.
 */
public final class MelveTiaCompanion {
    public final yb.a_2 serializer() {
        return MelveTiaSerializer.INSTANCE;
    }
}
