package app.gallery.navigation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import intrinsics.Intrinsics;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for the deleted-drawings route. Its single element is the folder name.
 */
public final class DeletedDrawingsGridSerializer implements GeneratedSerializer {
    public static final DeletedDrawingsGridSerializer instance = new DeletedDrawingsGridSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element is flagged optional, so an encoded value without it still decodes.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dalnono.lantalio.gallery.MainActivityDestination.DeletedDrawingsGrid", instance, 1);
        classDescriptor.addElement("drawingsFolder", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(classDescriptor);
        String drawingsFolder = null;
        boolean reading = true;
        // Bit 0 is set once the folder was decoded
        int bitMask0 = 0;
        while (reading) {
            // Returns the next element index, or -1 when no elements remain. Any index other than
            // 0 throws UnknownFieldException.
            int index = reader.decodeElementIndex(classDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                drawingsFolder = reader.decodeStringElement(classDescriptor, 0);
                bitMask0 = 1;
            }
        }
        reader.endStructure(classDescriptor);
        // The mask tells the constructor whether to use the decoded folder or fall back to "root".
        return new DeletedDrawingsGrid(drawingsFolder, bitMask0);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeletedDrawingsGrid grid = (DeletedDrawingsGrid) value;
        Intrinsics.checkNotNullParameter(grid, "value");
        String drawingsFolder = grid.drawingsFolder;
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(classDescriptor);
        // The default folder is only written when the format asks for defaults
        if (writer.shouldEncodeElementDefault(classDescriptor, 0) || !Intrinsics.areEqual(drawingsFolder, "root")) {
            // For example, "root" is left out of the output and "Sketches" is written.
            writer.encodeStringElement(classDescriptor, 0, drawingsFolder);
        }
        writer.endStructure(classDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow element order: index 0 is the folder string.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
