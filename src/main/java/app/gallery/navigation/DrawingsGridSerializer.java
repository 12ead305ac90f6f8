/*
 * Converts DrawingsGrid to and from a serial form with one optional string element,
 * drawingsFolder, at index 0. The shared instance and the descriptor that refers to it are set up
 * once in the static block. Decoding collects the folder and a presence bit for the grid's
 * bit-mask constructor, which supplies "root" when the bit is clear. Encoding writes the folder
 * unless it is "root" and the writer's isEmpty check is false.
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

public final class DrawingsGridSerializer implements GeneratedSerializer {
    public static final DrawingsGridSerializer instance;
    public static final ClassDescriptor descriptor;

    static {
        // The instance is created and stored first so the descriptor below can refer to it.
        DrawingsGridSerializer drawingsGridSerializer = new DrawingsGridSerializer();
        instance = drawingsGridSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.dalnono.lantalio.gallery.MainActivityDestination.DrawingsGrid", drawingsGridSerializer, 1);
        // The element is flagged true, unlike DrawingsPager's required elements, which pass false;
        // a missing folder then falls back to "root" in the grid constructor.
        classDescriptor.addElement("drawingsFolder", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor classDescriptor = descriptor;
        PropertyReader reader = decoder.getAccessor(classDescriptor);
        // Bit 0 is set once the folder was decoded
        int bitMask0 = 0;
        String drawingsFolder = null;
        boolean reading = true;
        while (reading) {
            // Trace for an empty input: the first count returns -1, so the loop ends with bitMask0
            // still 0 and the result is DrawingsGrid("root"). An index other than 0 or -1 throws
            // UnknownFieldException.
            int index = reader.count(classDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                drawingsFolder = reader.readString(classDescriptor, 0);
                bitMask0 |= 1;
            }
        }
        reader.clearValue(classDescriptor);
        return new DrawingsGrid(drawingsFolder, bitMask0);
    }

    @Override
    public final void serialize(NestedWriter encoder, Object value) {
        DrawingsGrid grid = (DrawingsGrid) value;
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
