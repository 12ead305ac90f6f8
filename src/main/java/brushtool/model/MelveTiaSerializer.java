/*
 * Converts MelveTia to and from kotlinx.serialization's structured encoding. serialize writes
 * name, brushes and defaultSet as elements 0, 1 and 2. deserialize accepts them in whatever order
 * the decoder reports, records which ones arrived in a bit mask, and leaves the completeness check
 * to the MelveTia mask constructor. The single INSTANCE and the static descriptor are built
 * together once. Both directions take the brushes list serializer from MelveTia.childSerializers
 * rather than building their own.
 */
package brushtool.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Serializer for MelveTia with three elements in fixed order: name at 0, brushes at 1 and
 * defaultSet at 2. These indices must stay aligned with MelveTia.childSerializers.
 */
public final class MelveTiaSerializer implements GeneratedSerializer {

    public static final MelveTiaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE must exist before the descriptor, since the descriptor is given the serializer
        // itself.
        MelveTiaSerializer melveTiaSerializer = new MelveTiaSerializer();
        INSTANCE = melveTiaSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.brushtool.model.MelveTia", melveTiaSerializer, 3);
        // Elements are added in index order, and false marks each one as required. So defaultSet
        // must be present in the input even though the two-argument MelveTia constructor defaults
        // it to true.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("brushes", false);
        pluginGeneratedSerialDescriptor.addElement("defaultSet", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 comes from MelveTia.childSerializers, so encoding and decoding share one list
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, MelveTia.childSerializers[1], BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every element is read through this structure decoder, and endStructure must be called on
        // it after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = MelveTia.childSerializers;
        // These starting values are only placeholders. If an element is never read, its bit stays
        // clear and the MelveTia constructor throws before any of them is stored.
        String name = null;
        List list = null;
        boolean defaultSet = false;
        // Each element read sets one bit: name 1, brushes 2, defaultSet 4. A complete set gives 7,
        // which the MelveTia constructor requires.
        int i = 0;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's done marker. Other indices may arrive in any order, so nothing
            // here assumes name comes first.
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // The list read so far is passed back as the previous value for this element.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], list);
                i |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                defaultSet = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        // The structure is ended before construction, so a missing field is reported only after
        // all input for this object has been consumed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new MelveTia(i, name, list, defaultSet);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes all three elements on every call, in index order 0, 1, 2, then closes the
        // structure. No element is skipped, even when defaultSet is true.
        MelveTia value = (MelveTia) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = MelveTia.childSerializers;
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.name);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], value.brushes);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.defaultSet);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MelveTia is not generic, so the interface default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
