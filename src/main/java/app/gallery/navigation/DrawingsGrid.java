/*
 * Route value naming the folder shown by the drawings grid; equality, hashing and text form depend
 * only on that folder. DrawingsGridSerializer.deserialize uses the bit-mask constructor, and the
 * one-argument constructor builds routes directly.
 */
package app.gallery.navigation;

import intrinsics.Intrinsics;

import serial.Serializable;

import app.util.StringUtils;

@Serializable
public final class DrawingsGrid {
    public static final DrawingsGridCompanion Companion = new DrawingsGridCompanion();

    public final String drawingsFolder;

    /**
     * Example: seen1 = 0 gives "root" and seen1 = 1 keeps the decoded folder; only bit 0 is
     * examined.
     */
    public DrawingsGrid(String drawingsFolder, int seen1) {
        // Falls back to the root folder when the property was not decoded
        if ((seen1 & 1) == 0) {
            this.drawingsFolder = "root";
        } else {
            this.drawingsFolder = drawingsFolder;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingsGrid)) {
            return false;
        }
        return Intrinsics.areEqual(this.drawingsFolder, ((DrawingsGrid) obj).drawingsFolder);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only the folder.
        return this.drawingsFolder.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat3("DrawingsGrid(drawingsFolder=", this.drawingsFolder, ")");
    }

    public DrawingsGrid(String drawingsFolder) {
        this.drawingsFolder = drawingsFolder;
    }
}
