/*
 * Serializer for BasicBrush with two elements: id at index 0 as a string, and icon at index 1
 * through a BrushIcon child serializer. deserialize reads element indices until it gets -1, marks
 * each element it saw in a bit mask, and passes the mask and both values to the BasicBrush
 * constructor. serialize hands the writing of fields to BasicBrush.write$Self$app_release between
 * beginStructure and endStructure. INSTANCE and descriptor are created once in the static
 * initializer.
 */
package obteren;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BasicBrushSerializer implements GeneratedSerializer {
    public static final BasicBrushSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BasicBrushSerializer basicBrushSerializer = new BasicBrushSerializer();
        INSTANCE = basicBrushSerializer;
        // The element count 2 matches the two addElement calls that follow, and both elements are
        // added with false as the optional flag.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush", basicBrushSerializer, 2);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("icon", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(generatedDescriptor);
        KSerializer[] childSerializers = BasicBrush.$childSerializers;
        String id = null;
        boolean decoding = true;
        BrushIcon icon = null;
        // bit mask of the properties that were read
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(generatedDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    icon = (BrushIcon) compositeDecoder.decodeSerializableElement(generatedDescriptor, 1, childSerializers[1], icon);
                    // Example: input that holds only icon leaves seenMask at 2, and input with
                    // both elements gives 3. A value that is not seen stays null when it reaches
                    // the constructor.
                    seenMask |= 2;
                } else {
                    seenMask |= 1;
                    id = compositeDecoder.decodeStringElement(generatedDescriptor, 0);
                }
            } else {
                decoding = false;
            }
        }
        // Runs only after the loop receives -1. An exception inside the loop skips it.
        compositeDecoder.endStructure(generatedDescriptor);
        return new BasicBrush(seenMask, id, icon, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BasicBrush value = (BasicBrush) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(generatedDescriptor);
        BasicBrush.write$Self$app_release(value, compositeEncoder, generatedDescriptor);
        compositeEncoder.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: StringSerializer for id, then entry 1 of
        // BasicBrush.$childSerializers, the same serializer deserialize uses for icon.
        return new KSerializer[]{StringSerializer.INSTANCE, BasicBrush.$childSerializers[1]};
    }
}
