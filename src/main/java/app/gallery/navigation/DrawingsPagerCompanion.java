package app.gallery.navigation;

import kotlinx.serialization.KSerializer;

public final class DrawingsPagerCompanion {
    /**
     * Gives the serializer used to decode this route from navigation arguments.
     */
    public final KSerializer serializer() {
        return DrawingsPagerSerializer.instance;
    }
}
