/*
 * Converts DrawingsPager to and from a serial form with three required elements: folderName and
 * drawingName as strings and order as an enum. deserialize records each element it reads as a bit
 * in seenMask and leaves the missing-field check to the DrawingsPager constructor. serialize
 * writes each element with no default check. The enum serializer comes from
 * DrawingsPager.serializers, so both directions and childSerializers share the same instance.
 */
package app.gallery.navigation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serialization.NestedWriter;
import app.serialization.PropertyReader;
import app.serialization.PropertyWriter;
import app.serialization.ValueAccessor;

import exceptions.UnknownFieldException;

import internal.ClassDescriptor;
import internal.GeneratedSerializer;
import internal.StringSerializer;

import intrinsics.Intrinsics;

import serial.Serializer;

import kotlinx.serialization.KSerializer;

import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;

public final class DrawingsPagerSerializer implements GeneratedSerializer {
    public static final DrawingsPagerSerializer instance = new DrawingsPagerSerializer();
    public static final ClassDescriptor descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.dalnono.lantalio.gallery.MainActivityDestination.DrawingsPager", instance, 3);
        // false marks each element as required, matching the mask 7 the pager constructor demands.
        classDescriptor.addElement("folderName", false);
        classDescriptor.addElement("drawingName", false);
        classDescriptor.addElement("order", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor classDescriptor = descriptor;
        PropertyReader reader = decoder.getAccessor(classDescriptor);
        Serializer[] serializers = DrawingsPager.serializers;
        // Bit i is set once element i was decoded
        int seenMask = 0;
        String folderName = null;
        boolean reading = true;
        String drawingName = null;
        GalleryItemsOrder order = null;
        // Trace: indices 1, 0, 2 and then -1 set bits 2, 1 and 4, giving seenMask 7 and a complete
        // pager. Elements may arrive in any order, and an index above 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = reader.count(classDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                folderName = reader.readString(classDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                drawingName = reader.readString(classDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The current order, null until this element is first read, is passed as the
                // previous value.
                order = (GalleryItemsOrder) reader.readObjectWithDefault(classDescriptor, 2, serializers[2], order);
                seenMask |= 4;
            }
        }
        reader.clearValue(classDescriptor);
        return new DrawingsPager(seenMask, folderName, drawingName, order);
    }

    @Override
    public final void serialize(NestedWriter encoder, Object value) {
        DrawingsPager pager = (DrawingsPager) value;
        Intrinsics.checkNotNullParameter(pager, "value");
        ClassDescriptor classDescriptor = descriptor;
        PropertyWriter writer = encoder.writerFor(classDescriptor);
        Serializer[] serializers = DrawingsPager.serializers;
        // No condition guards these writes, unlike the default check in the grid serializers.
        writer.writeString(classDescriptor, 0, pager.folderName);
        writer.writeString(classDescriptor, 1, pager.drawingName);
        writer.writeObjectWithDefault(classDescriptor, 2, serializers[2], pager.order);
        writer.clearValue(classDescriptor);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Reuses the enum serializer at index 2 instead of building another.
        Serializer orderSerializer = DrawingsPager.serializers[2];
        return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, orderSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
