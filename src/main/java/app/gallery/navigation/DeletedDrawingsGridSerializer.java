/*
 * Converts DeletedDrawingsGrid to and from a serial form with one optional string element,
 * drawingsFolder, at index 0. The static block builds the shared instance and its descriptor.
 * deserialize reads elements until the reader reports -1, then hands the value plus a presence bit
 * to the grid's two-argument constructor. serialize may leave out the folder when it equals
 * "root".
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

public final class DeletedDrawingsGridSerializer implements GeneratedSerializer {
    public static final DeletedDrawingsGridSerializer instance = new DeletedDrawingsGridSerializer();
    public static final ClassDescriptor descriptor;

    static {
        // Static fields initialize in textual order, so instance is already set when it is passed
        // here.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.dalnono.lantalio.gallery.MainActivityDestination.DeletedDrawingsGrid", instance, 1);
        classDescriptor.addElement("drawingsFolder", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor classDescriptor = descriptor;
        PropertyReader reader = decoder.getAccessor(classDescriptor);
        String drawingsFolder = null;
        boolean reading = true;
        // Bit 0 is set once the folder was decoded
        int bitMask0 = 0;
        while (reading) {
            // Trace for input holding folder "sketches": the first count returns 0, so the string
            // is read and bit 0 set; the next count returns -1, which ends the loop and yields
            // DeletedDrawingsGrid("sketches", 1). Any other index throws.
            int index = reader.count(classDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                drawingsFolder = reader.readString(classDescriptor, 0);
                bitMask0 = 1;
            }
        }
        reader.clearValue(classDescriptor);
        return new DeletedDrawingsGrid(drawingsFolder, bitMask0);
    }

    @Override
    public final void serialize(NestedWriter encoder, Object value) {
        DeletedDrawingsGrid grid = (DeletedDrawingsGrid) value;
        Intrinsics.checkNotNullParameter(grid, "value");
        String drawingsFolder = grid.drawingsFolder;
        ClassDescriptor classDescriptor = descriptor;
        PropertyWriter writer = encoder.writerFor(classDescriptor);
        // The default folder is only written when the format asks for defaults
        if (writer.isEmpty(classDescriptor) || !Intrinsics.areEqual(drawingsFolder, "root")) {
            writer.writeString(classDescriptor, 0, drawingsFolder);
        }
        writer.clearValue(classDescriptor);
    }

    @Override
    public final Serializer[] childSerializers() {
        // One string serializer, matching the single element at index 0.
        return new Serializer[]{StringSerializer.INSTANCE};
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
