/*
 * Returns the single shared DeletedDrawingsGridSerializer for this route type.
 */
package app.gallery.navigation;

import serial.Serializer;

public final class DeletedDrawingsGridCompanion {
    public final Serializer serializer() {
        return DeletedDrawingsGridSerializer.instance;
    }
}
