package app.gallery.navigation;

import serial.Serializer;

/**
 * Returns the single shared DrawingsGridSerializer used for this route type.
 */
public final class DrawingsGridCompanion {
    public final Serializer serializer() {
        return DrawingsGridSerializer.instance;
    }
}
