/*
 * Converts CanvasSize to and from kotlinx.serialization formats as a structure of three required
 * elements: name at index 0, width at 1 and height at 2. serialize writes them in that order.
 * deserialize accepts them in any order and records which ones arrived in a bit mask. The check
 * that all three arrived is left to the CanvasSize constructor that takes that mask. The
 * descriptor is built once in the static initializer and shared by both directions.
 */
package app.sketchbook.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CanvasSizeSerializer implements GeneratedSerializer {
    public static final CanvasSizeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices in the descriptor: a string, then two ints.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Start values; if an element never arrives, the mask check in CanvasSize rejects the
        // result before these defaults can be used.
        String name = null;
        boolean readNext = true;
        int seen = 0;
        int width = 0;
        int height = 0;
        while (readNext) {
            // -1 means the decoder has no more elements in this structure.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    width = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0 to 2 throws instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                } else {
                    height = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                }
            } else {
                readNext = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only name and width gives seen = 1 | 2 = 3, so the constructor
        // throws a missing-field exception for height.
        return new CanvasSize(seen, width, height, name);
    }

    static {
        CanvasSizeSerializer canvasSizeSerializer = new CanvasSizeSerializer();
        INSTANCE = canvasSizeSerializer;
        // Element names become the keys in JSON output, so renaming them stops sizes already
        // written by ActionLambda from decoding.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnono.lantalio.gallery.ui.dialogs.canvas.CanvasSize", canvasSizeSerializer, 3);
        // false marks the element as not optional, so every one must be present on decode.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CanvasSize value = (CanvasSize) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.name);
        beginStructure.encodeIntElement(serialDescriptor, 1, value.width);
        beginStructure.encodeIntElement(serialDescriptor, 2, value.height);
        beginStructure.endStructure(serialDescriptor);
    }
}
