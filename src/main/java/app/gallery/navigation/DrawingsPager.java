/*
 * Route value for the drawings pager: the folder, the drawing to open and the GalleryItemsOrder
 * used to list items. All three are required when decoding, so the bit-mask constructor called by
 * DrawingsPagerSerializer will not build a pager unless all three bits are set. The static
 * serializers array supplies the enum serializer at index 2 and leaves the string slots null.
 */
package app.gallery.navigation;

import internal.SerializerHelpers;

import intrinsics.Intrinsics;

import serial.Serializable;
import serial.Serializer;

import app.util.StringUtils;

import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;

@Serializable
public final class DrawingsPager {
    public static final DrawingsPagerCompanion Companion = new DrawingsPagerCompanion();
    /**
     * Indices follow the descriptor's element order; only order, at index 2, needs its own
     * serializer.
     */
    public static final Serializer[] serializers = {null, null,
            SerializerHelpers.enumSerializer("com.dalnono.lantalio.gallery.model.GalleryItemsOrder", GalleryItemsOrder.values())};

    public final String folderName;
    public final String drawingName;
    public final GalleryItemsOrder order;

    /**
     * Example: seenMask 5 (folderName and order read, drawingName missing) gives 5 & 7 = 5, not 7,
     * so the missing-field helper is called with the descriptor.
     */
    public DrawingsPager(int seenMask, String folderName, String drawingName, GalleryItemsOrder order) {
        // All three properties are required
        if (7 != (seenMask & 7)) {
            SerializerHelpers.throwMissingFields(seenMask, 7, DrawingsPagerSerializer.descriptor);
            throw null;
        }
        this.folderName = folderName;
        this.drawingName = drawingName;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingsPager)) {
            return false;
        }
        DrawingsPager pager = (DrawingsPager) obj;
        if (!Intrinsics.areEqual(this.folderName, pager.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawingName, pager.drawingName)) {
            return false;
        }
        return this.order == pager.order;
    }

    @Override
    public final int hashCode() {
        int hash = StringUtils.hashWith(this.folderName.hashCode() * 31, this.drawingName, 31);
        return this.order.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builder("DrawingsPager(folderName=", this.folderName, ", drawingName=", this.drawingName, ", order=");
        builder.append(this.order);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only folderName is null-checked here; hashCode calls folderName.hashCode() directly.
     */
    public DrawingsPager(String folderName, String drawingName, GalleryItemsOrder order) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.folderName = folderName;
        this.drawingName = drawingName;
        this.order = order;
    }
}
