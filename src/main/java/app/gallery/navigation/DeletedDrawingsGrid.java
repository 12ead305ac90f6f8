/*
 * Route value naming the drawings folder for the deleted-drawings grid, compared, hashed and
 * printed by that folder alone. DeletedDrawingsGridSerializer.deserialize calls the two-argument
 * constructor with a presence bit. The one-argument constructor builds routes in code, as
 * NavigationAction does with "root".
 */
package app.gallery.navigation;

import intrinsics.Intrinsics;

import serial.Serializable;

import app.util.StringUtils;

@Serializable
public final class DeletedDrawingsGrid {

    public static final DeletedDrawingsGridCompanion Companion = new DeletedDrawingsGridCompanion();

    public final String drawingsFolder;

    /**
     * Example: seen1 = 0 yields "root" even if drawingsFolder holds a value, while seen1 = 1 keeps
     * the decoded name.
     */
    public DeletedDrawingsGrid(String drawingsFolder, int seen1) {
        // Falls back to the root folder when the property was not decoded
        if ((seen1 & 1) == 0) {
            this.drawingsFolder = "root";
            return;
        }
        this.drawingsFolder = drawingsFolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletedDrawingsGrid)) {
            return false;
        }
        DeletedDrawingsGrid deletedDrawingsGrid = (DeletedDrawingsGrid) other;
        if (!Intrinsics.areEqual(this.drawingsFolder, deletedDrawingsGrid.drawingsFolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the folder, consistent with equals.
        return this.drawingsFolder.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat3("DeletedDrawingsGrid(drawingsFolder=", this.drawingsFolder, ")");
    }

    public DeletedDrawingsGrid(String drawingsFolder) {
        this.drawingsFolder = drawingsFolder;
    }
}
